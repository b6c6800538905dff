// Stand-in for net.minecraft.client.gui.ScaledResolution: only what the add-on calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
	public ScaledResolution(Minecraft p0) { }
	public int func_78326_a() { return 0; }
	public int func_78328_b() { return 0; }
}
