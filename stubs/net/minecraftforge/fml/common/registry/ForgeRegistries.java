// Stand-in for net.minecraftforge.fml.common.registry.ForgeRegistries: only what the add-on calls.
package net.minecraftforge.fml.common.registry;

import net.minecraft.item.Item;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
	/** register puts the item into Item.REGISTRY (field_150901_e) under its registry name, which must be set. */
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<Item>() {
		@Override
		public void register(Item item) {
			if(item.getRegistryName() == null) throw new NullPointerException("Can't use a null-name for the registry: " + item);
			Item.field_150901_e.putObject(item.getRegistryName(), item);
		}
	};
}
