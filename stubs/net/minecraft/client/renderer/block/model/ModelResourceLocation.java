// Stand-in for net.minecraft.client.renderer.block.model.ModelResourceLocation: only what the add-on calls.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	public ModelResourceLocation(ResourceLocation p0, String p1) { super(null); }
}
