// Stand-in for Minecraft 1.12.2's InventoryPlayer: 36 slots (0-8 the hotbar) holding ItemStack.EMPTY where empty; only what the add-on calls.
package net.minecraft.entity.player;

import java.util.Arrays;
import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public int field_70461_c; // currentItem
	private final ItemStack[] main = new ItemStack[36];

	public InventoryPlayer() { Arrays.fill(main, ItemStack.field_190927_a); }

	// setInventorySlotContents (null stores EMPTY)
	public void func_70299_a(int p0, ItemStack p1) {
		if (p0 >= 0 && p0 < main.length) main[p0] = p1 == null ? ItemStack.field_190927_a : p1;
	}

	// getStackInSlot (EMPTY outside the slots)
	public ItemStack func_70301_a(int p0) { return p0 >= 0 && p0 < main.length ? main[p0] : ItemStack.field_190927_a; }

	// getSizeInventory
	public int func_70302_i_() { return main.length; }
}
