// Stand-in for Minecraft 1.12.2's VertexFormat: only its type is used.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
