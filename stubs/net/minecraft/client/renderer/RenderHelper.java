// Stand-in for net.minecraft.client.renderer.RenderHelper: only what the add-on calls.
package net.minecraft.client.renderer;

public class RenderHelper {
	public static void func_74518_a() { }
	public static void func_74519_b() { }
}
