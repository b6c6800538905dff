// Stand-in for net.minecraft.client.renderer.Tessellator: only what the add-on calls.
package net.minecraft.client.renderer;

public class Tessellator {
	public BufferBuilder func_178180_c() { return null; }
	public static Tessellator func_178181_a() { return null; }
	public void func_78381_a() { }
}
