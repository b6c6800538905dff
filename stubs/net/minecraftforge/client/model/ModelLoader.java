// Stand-in for net.minecraftforge.client.model.ModelLoader: only what the add-on calls.
package net.minecraftforge.client.model;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public final class ModelLoader {
	public static void setCustomModelResourceLocation(Item p0, int p1, ModelResourceLocation p2) { }
}
