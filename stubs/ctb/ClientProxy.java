// Stand-in for the core mod's ctb.ClientProxy: only what the add-on calls; draws nothing but text.
package ctb;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.ResourceLocation;

public class ClientProxy {
	public static ResourceLocation healthbarback = new ResourceLocation("ctb:textures/gui/healthbarback.png");
	public static ResourceLocation healthbarv = new ResourceLocation("ctb:textures/gui/healthbarv.png");
	/** The camera roll, kept between -2 and 2 by its users. */
	public static float rollAmount;

	/** Draws the text (with shadow) centred on x. */
	public static void drawCenteredString(FontRenderer p0, String p1, int p2, int p3, int p4) {
		p0.func_175063_a(p1, (float) (p2 - p0.func_78256_a(p1) / 2), (float) p3, p4);
	}
	/** Draw nothing. */
	public static void drawFullRect(int p0, int p1, int p2, int p3) { }
	public static void drawResponsiveModalRect(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) { }
}
