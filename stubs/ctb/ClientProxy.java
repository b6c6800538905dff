// Stand-in for ctb.ClientProxy: only what the add-on calls.
package ctb;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.ResourceLocation;

public class ClientProxy {
	public static ResourceLocation healthbarback;
	public static ResourceLocation healthbarv;
	public static float rollAmount;
	public static void drawCenteredString(FontRenderer p0, String p1, int p2, int p3, int p4) { }
	public static void drawFullRect(int p0, int p1, int p2, int p3) { }
	public static void drawResponsiveModalRect(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) { }
}
