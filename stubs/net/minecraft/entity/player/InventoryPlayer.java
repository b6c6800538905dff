// Stand-in for net.minecraft.entity.player.InventoryPlayer: only what the add-on calls.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public int field_70461_c;
	public void func_70299_a(int p0, ItemStack p1) { }
	public ItemStack func_70301_a(int p0) { return null; }
	public int func_70302_i_() { return 0; }
}
