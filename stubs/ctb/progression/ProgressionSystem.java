// Stand-in for the core mod's ctb.progression.ProgressionSystem: only what the add-on calls.
package ctb.progression;

import ctb.ctbplayer.CTBPlayer;
import java.util.ArrayList;
import java.util.HashMap;
import net.minecraft.entity.player.EntityPlayer;

public class ProgressionSystem {
	/** Classes by nation ("US", "UK", "Germany", ...), in the order added. */
	public static HashMap<String, ArrayList<CTB2Class>> classes = new HashMap<String, ArrayList<CTB2Class>>();
	/** Plain: XP given per reason; a reason not listed gives defaultXP. */
	public static final HashMap<String, Integer> xpValues = new HashMap<String, Integer>();
	public static int defaultXP = 10;
	static {
		xpValues.put("vehicle_kill", 100);
	}

	public ProgressionSystem() { }

	public static void addClass(String p0, CTB2Class p1) {
		ArrayList<CTB2Class> list = classes.get(p0);
		if(list == null) {
			list = new ArrayList<CTB2Class>();
			classes.put(p0, list);
		}
		list.add(p1);
	}

	/** Adds XP for the reason (p1) to the player's current nation and class, and records the reason and the other name (p2). */
	public static void addXP(EntityPlayer p0, String p1, String p2) {
		CTBPlayer data = CTBPlayer.get(p0);
		Integer amount = xpValues.get(p1);
		data.addXP(data.getNation(), data.getClassName(), amount != null ? amount : defaultXP);
		data.xpReasons.add(p1);
		data.xpNames.add(p2);
	}
}
