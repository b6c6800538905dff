// Stand-in for net.minecraft.item.Item: only what the add-on calls.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;

public class Item {
	public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = null;
	public Item() { }
	public Item func_77625_d(int p0) { return null; }
	public Item func_77637_a(CreativeTabs p0) { return null; }
	public Item func_77655_b(String p0) { return null; }
	public String func_77658_a() { return null; }
	public ActionResult<ItemStack> func_77659_a(World p0, EntityPlayer p1, EnumHand p2) { return null; }
	public final ResourceLocation getRegistryName() { return null; }
	public final Item setRegistryName(String p0) { return null; }
}
