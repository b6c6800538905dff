// Stand-in for net.minecraft.item.ItemStack: only what the add-on calls.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
	public static final ItemStack field_190927_a = null;
	public ItemStack(Item p0) { }
	public ItemStack(Item p0, int p1) { }
	public int func_190916_E() { return 0; }
	public void func_190920_e(int p0) { }
	public Item func_77973_b() { return null; }
	public NBTTagCompound func_77978_p() { return null; }
}
