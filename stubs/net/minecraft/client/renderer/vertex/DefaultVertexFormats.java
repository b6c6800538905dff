// Stand-in for net.minecraft.client.renderer.vertex.DefaultVertexFormats: only what the add-on calls.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
	public static final VertexFormat field_181705_e = null;
	public static final VertexFormat field_181707_g = null;
}
