// Stand-in for Minecraft 1.12.2's GuiScreen: size, buttons and the client; plain helpers open it and press its buttons.
package net.minecraft.client.gui;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

public abstract class GuiScreen extends Gui {
	protected FontRenderer field_146289_q;
	protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
	public int field_146294_l;
	public int field_146295_m;
	public Minecraft field_146297_k;
	public GuiScreen() { }

	// actionPerformed
	protected void func_146284_a(GuiButton p0) throws IOException { }

	// drawScreen: draws each button's label centred on it.
	public void func_73863_a(int p0, int p1, float p2) {
		FontRenderer font = field_146289_q != null ? field_146289_q : Minecraft.func_71410_x().field_71466_p;
		for (GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
			func_73732_a(font, button.displayString, button.x + button.width / 2, button.y + (button.height - 8) / 2, button.field_146124_l ? 14737632 : 10526880);
		}
	}

	// initGui
	public void func_73866_w_() { }

	// doesGuiPauseGame
	public boolean func_73868_f() { return true; }

	// Plain: called by Minecraft.displayGuiScreen before initGui.
	public void setWorldAndResolution(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
	}

	// Plain: the buttons as they are now.
	public List<GuiButton> getButtonList() { return field_146292_n; }

	// Plain: presses a button; only an enabled one acts. Returns whether it acted.
	public boolean clickButton(GuiButton button) {
		if (button == null || !button.field_146124_l) return false;
		try {
			func_146284_a(button);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return true;
	}

	// Plain: presses the first button with this id, if there is one.
	public boolean clickButton(int id) {
		for (GuiButton button : field_146292_n) {
			if (button.field_146127_k == id) return clickButton(button);
		}
		return false;
	}
}
