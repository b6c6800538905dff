// Stand-in for Minecraft 1.12.2's GuiButton: id, enabled, label and place.
package net.minecraft.client.gui;

public class GuiButton extends Gui {
	public boolean field_146124_l = true;
	public int field_146127_k;
	// Plain: label and place.
	public String displayString;
	public int x;
	public int y;
	public int width;
	public int height;

	public GuiButton(int p0, int p1, int p2, int p3, int p4, String p5) {
		field_146127_k = p0;
		x = p1;
		y = p2;
		width = p3;
		height = p4;
		displayString = p5;
	}
}
