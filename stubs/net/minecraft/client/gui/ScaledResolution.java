// Stand-in for Minecraft 1.12.2's ScaledResolution: the GUI size at the automatic scale (854x480 gives 427x240 at scale 2).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
	private final int scaledWidth;
	private final int scaledHeight;

	public ScaledResolution(Minecraft p0) {
		int w = p0.displayWidth;
		int h = p0.displayHeight;
		int scale = 1;
		while (w / (scale + 1) >= 320 && h / (scale + 1) >= 240) scale++;
		scaledWidth = (w + scale - 1) / scale;
		scaledHeight = (h + scale - 1) / scale;
	}

	public int func_78326_a() { return scaledWidth; }
	public int func_78328_b() { return scaledHeight; }
}
