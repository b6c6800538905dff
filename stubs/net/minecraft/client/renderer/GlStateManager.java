// Stand-in for net.minecraft.client.renderer.GlStateManager: only what the add-on calls.
package net.minecraft.client.renderer;

public class GlStateManager {
	public static void func_179131_c(float p0, float p1, float p2, float p3) { }
	public static void func_179140_f() { }
	public static void func_179145_e() { }
}
