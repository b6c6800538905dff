// Stand-in for net.minecraft.client.renderer.culling.ICamera: only what the add-on calls.
package net.minecraft.client.renderer.culling;

public interface ICamera {
}
