// Stand-in for Minecraft 1.12.2's TextureManager: reads no texture; keeps the last one bound.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	// Plain: the last texture bound.
	public ResourceLocation lastBound;
	// bindTexture
	public void func_110577_a(ResourceLocation p0) { lastBound = p0; }
}
