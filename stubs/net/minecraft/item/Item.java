// Stand-in for Minecraft 1.12.2's Item (with Forge's registry name): only what the add-on calls.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.ModLoader;

public class Item {
	// REGISTRY: registry name <-> item
	public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<ResourceLocation, Item>();
	private int maxStackSize = 64;
	private CreativeTabs tab;
	private String translationKey;
	private ResourceLocation registryName;

	public Item() { }

	// setMaxStackSize
	public Item func_77625_d(int p0) {
		maxStackSize = p0;
		return this;
	}

	// setCreativeTab
	public Item func_77637_a(CreativeTabs p0) {
		tab = p0;
		return this;
	}

	// setTranslationKey (unlocalized name)
	public Item func_77655_b(String p0) {
		translationKey = p0;
		return this;
	}

	// getTranslationKey: "item." + the name given
	public String func_77658_a() { return "item." + translationKey; }

	// onItemRightClick: by default nothing happens
	public ActionResult<ItemStack> func_77659_a(World p0, EntityPlayer p1, EnumHand p2) {
		return new ActionResult<ItemStack>(EnumActionResult.PASS, p1 == null ? ItemStack.field_190927_a : p1.func_184586_b(p2));
	}

	public final ResourceLocation getRegistryName() { return registryName; }

	// "domain:path" keeps its domain; a plain name takes the loading mod's id.
	public final Item setRegistryName(String p0) {
		registryName = p0.indexOf(':') >= 0 ? new ResourceLocation(p0) : new ResourceLocation(ModLoader.activeModId, p0);
		return this;
	}

	// Plain helpers: the creative tab and the max stack size set above.
	public CreativeTabs getCreativeTab() { return tab; }
	public int getItemStackLimit() { return maxStackSize; }

	@Override
	public String toString() {
		return registryName != null ? registryName.toString() : func_77658_a();
	}
}
