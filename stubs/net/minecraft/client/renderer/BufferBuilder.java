// Stand-in for Minecraft 1.12.2's BufferBuilder: draws nothing; the chained calls give itself back.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
	public BufferBuilder func_181662_b(double p0, double p1, double p2) { return this; }
	public void func_181668_a(int p0, VertexFormat p1) { }
	public void func_181675_d() { }
	public BufferBuilder func_187315_a(double p0, double p1) { return this; }
}
