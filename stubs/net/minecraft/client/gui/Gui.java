// Stand-in for net.minecraft.client.gui.Gui: only what the add-on calls.
package net.minecraft.client.gui;

public class Gui {
	public void func_73729_b(int p0, int p1, int p2, int p3, int p4, int p5) { }
	public void func_73732_a(FontRenderer p0, String p1, int p2, int p3, int p4) { }
}
