// Stand-in for ctb.progression.ProgressionSystem: only what the add-on calls.
package ctb.progression;

import java.util.ArrayList;
import java.util.HashMap;
import net.minecraft.entity.player.EntityPlayer;

public class ProgressionSystem {
	public static HashMap<String, ArrayList<CTB2Class>> classes;
	public ProgressionSystem() { }
	public static void addClass(String p0, CTB2Class p1) { }
	public static void addXP(EntityPlayer p0, String p1, String p2) { }
}
