// Stand-in for ctb.progression.CTB2Class: only what the add-on calls.
package ctb.progression;

import java.util.ArrayList;

public class CTB2Class {
	public String name;
	public CTB2Class(String p0) { }
	public void addGrenade(CTBClassItem p0) { }
	public void addVehicle(CTBClassVehicle p0) { }
	public ArrayList<CTBClassVehicle> getVehicleList() { return null; }
	public void setDefaultGun(CTBClassGun p0) { }
	public void setGunUnlock(int p0, CTBClassGun p1) { }
}
