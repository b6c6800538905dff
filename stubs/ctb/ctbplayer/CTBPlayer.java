// Stand-in for the core mod's ctb.ctbplayer.CTBPlayer (per-player state): only what the add-on calls.
package ctb.ctbplayer;

import ctb.progression.CTB2Class;
import ctb.progression.ProgressionSystem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayer;

public class CTBPlayer {
	/** One record per player object (by identity). */
	public static final Map<EntityPlayer, CTBPlayer> players = new IdentityHashMap<EntityPlayer, CTBPlayer>();

	public final EntityPlayer player;
	public int aftershockDuration;
	public float aftershockIntensity;
	public int bipodOut;
	/** Key states: 1 pressed, 0 not (sidePressed: -1, 0 or 1). */
	public int brakePressed;
	public int gasPressed;
	public int prevGasPressed;
	public float recoil;
	public float sRecoil;
	/** Index of the selected class in ProgressionSystem.classes.get(nation). */
	public int selClass;
	/** Per nation, the vehicle index chosen per class name; 0 for every class of a nation that has classes. */
	public HashMap<String, HashMap<String, Integer>> selVehicle = new NationMap();
	public float showFlame;
	public int side;
	public int sidePressed;
	public int stance;
	/** Plain: the nation, and the class name (null: the class at selClass). */
	public String nation = "US";
	public String className;
	/** Plain: XP per nation and class name; the reasons and other names given to ProgressionSystem.addXP, in order. */
	public final HashMap<String, HashMap<String, Integer>> xp = new HashMap<String, HashMap<String, Integer>>();
	public final ArrayList<String> xpReasons = new ArrayList<String>();
	public final ArrayList<String> xpNames = new ArrayList<String>();

	public CTBPlayer(EntityPlayer player) { this.player = player; }

	public static CTBPlayer get(EntityPlayer p0) {
		synchronized(players) {
			CTBPlayer data = players.get(p0);
			if(data == null) {
				data = new CTBPlayer(p0);
				players.put(p0, data);
			}
			return data;
		}
	}

	/** Level from the XP of that nation's class: 1, then one more for each getXPToNextLevelForClass(level) reached. */
	public int getClassLevel(String p0, String p1) {
		int points = getXP(p0, p1);
		int level = 1;
		while(points >= getXPToNextLevelForClass(level)) level++;
		return level;
	}

	public String getClassName() {
		if(className != null) return className;
		ArrayList<CTB2Class> list = ProgressionSystem.classes.get(getNation());
		return list != null && selClass >= 0 && selClass < list.size() ? list.get(selClass).name : null;
	}

	public String getNation() { return nation; }
	public int getStance() { return stance; }
	public void setStance(int p0) { stance = p0; }

	/** XP of the current nation and class. */
	public int getXPForClass() { return getXP(getNation(), getClassName()); }

	/** Total XP at which the current level ends. */
	public int getXPToNextLevelForClass() { return getXPToNextLevelForClass(getClassLevel(getNation(), getClassName())); }

	/** Total XP at which the level ends: 50 * level * (level + 1), so 100 more for level 1, 200 more for level 2, ... */
	public static int getXPToNextLevelForClass(int p0) { return 50 * p0 * (p0 + 1); }

	/** Plain: XP of a nation's class (0 when none yet). */
	public int getXP(String nation, String cls) {
		HashMap<String, Integer> forNation = xp.get(nation);
		Integer points = forNation == null ? null : forNation.get(cls);
		return points == null ? 0 : points;
	}

	/** Plain: adds XP to a nation's class. */
	public void addXP(String nation, String cls, int amount) {
		HashMap<String, Integer> forNation = xp.get(nation);
		if(forNation == null) {
			forNation = new HashMap<String, Integer>();
			xp.put(nation, forNation);
		}
		forNation.put(cls, getXP(nation, cls) + amount);
	}

	/** Gives, for a nation with classes, a map holding 0 for each of its class names not yet set. */
	private static class NationMap extends HashMap<String, HashMap<String, Integer>> {
		@Override
		public HashMap<String, Integer> get(Object key) {
			HashMap<String, Integer> forNation = super.get(key);
			ArrayList<CTB2Class> list = ProgressionSystem.classes.get(key);
			if(list == null) return forNation;
			if(forNation == null) {
				forNation = new HashMap<String, Integer>();
				put((String) key, forNation);
			}
			for(CTB2Class c : list) {
				if(!forNation.containsKey(c.name)) forNation.put(c.name, 0);
			}
			return forNation;
		}
	}
}
