// Stand-in for the core mod's ctb.buttons.GuiCTBButton: only what the add-on calls.
package ctb.buttons;

import net.minecraft.client.gui.GuiButton;

public class GuiCTBButton extends GuiButton {
	public GuiCTBButton(int p0, int p1, int p2, int p3, int p4, String p5) { super(p0, p1, p2, p3, p4, p5); }
}
