// Stand-in for net.minecraft.client.renderer.BufferBuilder: only what the add-on calls.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
	public BufferBuilder func_181662_b(double p0, double p1, double p2) { return null; }
	public void func_181668_a(int p0, VertexFormat p1) { }
	public void func_181675_d() { }
	public BufferBuilder func_187315_a(double p0, double p1) { return null; }
}
