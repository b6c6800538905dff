// Stand-in for Minecraft 1.12.2's GlStateManager: draws nothing.
package net.minecraft.client.renderer;

public class GlStateManager {
	public static void func_179131_c(float p0, float p1, float p2, float p3) { }
	public static void func_179140_f() { }
	public static void func_179145_e() { }
}
