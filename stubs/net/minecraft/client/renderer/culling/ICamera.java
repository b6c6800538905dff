// Stand-in for Minecraft 1.12.2's ICamera: only its type is used.
package net.minecraft.client.renderer.culling;

public interface ICamera {
}
