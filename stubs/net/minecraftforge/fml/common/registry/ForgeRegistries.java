// Stand-in for net.minecraftforge.fml.common.registry.ForgeRegistries: only what the add-on calls.
package net.minecraftforge.fml.common.registry;

import net.minecraft.item.Item;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = null;
}
