// Stand-in for net.minecraft.client.renderer.vertex.VertexFormat: only what the add-on calls.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
