// Stand-in for Minecraft 1.12.2's Gui: rectangles draw nothing; centred text goes to the FontRenderer.
package net.minecraft.client.gui;

public class Gui {
	// drawTexturedModalRect
	public void func_73729_b(int p0, int p1, int p2, int p3, int p4, int p5) { }

	// drawCenteredString: centred on x, with shadow.
	public void func_73732_a(FontRenderer p0, String p1, int p2, int p3, int p4) {
		p0.func_175063_a(p1, (float) (p2 - p0.func_78256_a(p1) / 2), (float) p3, p4);
	}
}
