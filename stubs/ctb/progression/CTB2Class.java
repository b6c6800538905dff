// Stand-in for the core mod's ctb.progression.CTB2Class (a player class: vehicles, guns, grenades): only what the add-on calls.
package ctb.progression;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class CTB2Class {
	public String name;
	public final ArrayList<CTBClassVehicle> vehicles = new ArrayList<CTBClassVehicle>();
	public final ArrayList<CTBClassItem> grenades = new ArrayList<CTBClassItem>();
	public CTBClassGun defaultGun;
	/** Guns unlocked, by level, in the order given. */
	public final LinkedHashMap<Integer, ArrayList<CTBClassGun>> gunUnlocks = new LinkedHashMap<Integer, ArrayList<CTBClassGun>>();

	public CTB2Class(String p0) { name = p0; }
	public void addGrenade(CTBClassItem p0) { grenades.add(p0); }
	public void addVehicle(CTBClassVehicle p0) { vehicles.add(p0); }
	public ArrayList<CTBClassVehicle> getVehicleList() { return vehicles; }
	public void setDefaultGun(CTBClassGun p0) { defaultGun = p0; }
	public void setGunUnlock(int p0, CTBClassGun p1) {
		ArrayList<CTBClassGun> atLevel = gunUnlocks.get(p0);
		if(atLevel == null) {
			atLevel = new ArrayList<CTBClassGun>();
			gunUnlocks.put(p0, atLevel);
		}
		atLevel.add(p1);
	}
}
