// Stand-in for Minecraft 1.12.2's Tessellator: one instance with one BufferBuilder; draws nothing.
package net.minecraft.client.renderer;

public class Tessellator {
	private static final Tessellator INSTANCE = new Tessellator();
	private final BufferBuilder buffer = new BufferBuilder();
	public BufferBuilder func_178180_c() { return buffer; }
	public static Tessellator func_178181_a() { return INSTANCE; }
	public void func_78381_a() { }
}
