// Stand-in for net.minecraft.client.gui.GuiScreen: only what the add-on calls.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.List;
import net.minecraft.client.Minecraft;

public abstract class GuiScreen extends Gui {
	protected FontRenderer field_146289_q;
	protected List<GuiButton> field_146292_n;
	public int field_146294_l;
	public int field_146295_m;
	public Minecraft field_146297_k;
	public GuiScreen() { }
	protected void func_146284_a(GuiButton p0) throws IOException { }
	public void func_73863_a(int p0, int p1, float p2) { }
	public void func_73866_w_() { }
	public boolean func_73868_f() { return false; }
}
