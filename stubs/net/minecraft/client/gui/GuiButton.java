// Stand-in for net.minecraft.client.gui.GuiButton: only what the add-on calls.
package net.minecraft.client.gui;

public class GuiButton extends Gui {
	public boolean field_146124_l;
	public int field_146127_k;
	public GuiButton(int p0, int p1, int p2, int p3, int p4, String p5) { }
}
