// Stand-in for net.minecraft.client.gui.FontRenderer: only what the add-on calls.
package net.minecraft.client.gui;

public class FontRenderer {
	public int field_78288_b;
	public int func_175063_a(String p0, float p1, float p2, int p3) { return 0; }
	public int func_78256_a(String p0) { return 0; }
}
