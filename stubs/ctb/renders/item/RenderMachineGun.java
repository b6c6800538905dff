// Stand-in for the core mod's ctb.renders.item.RenderMachineGun: only what the add-on calls.
package ctb.renders.item;

import ctb.items.ItemGun;

public class RenderMachineGun {
	/** Draws nothing. */
	public static void renderMGAdvancedModel(RenderGun p0, ItemGun p1, int p2, int p3, int p4, String p5) { }
}
