// Stand-in for Minecraft 1.12.2's DefaultVertexFormats: two formats, as plain objects.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
	// POSITION, POSITION_TEX
	public static final VertexFormat field_181705_e = new VertexFormat();
	public static final VertexFormat field_181707_g = new VertexFormat();
}
