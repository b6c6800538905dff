// Stand-in for Minecraft 1.12.2's Items: only what the add-on calls.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Items {
	// IRON_INGOT
	public static final Item field_151042_j = new Item().func_77655_b("ingotIron").setRegistryName("minecraft:iron_ingot");

	static {
		Item.field_150901_e.putObject(new ResourceLocation("minecraft:iron_ingot"), field_151042_j);
	}
}
