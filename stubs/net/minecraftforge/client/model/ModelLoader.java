// Stand-in for Forge 1.12.2's ModelLoader: keeps the item models it is given.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public final class ModelLoader {
	// Plain: item -> (metadata -> model), in the order given.
	public static final Map<Item, Map<Integer, ModelResourceLocation>> customModels = new LinkedHashMap<Item, Map<Integer, ModelResourceLocation>>();

	public static void setCustomModelResourceLocation(Item p0, int p1, ModelResourceLocation p2) {
		Map<Integer, ModelResourceLocation> byMeta = customModels.get(p0);
		if (byMeta == null) {
			byMeta = new LinkedHashMap<Integer, ModelResourceLocation>();
			customModels.put(p0, byMeta);
		}
		byMeta.put(p1, p2);
	}
}
