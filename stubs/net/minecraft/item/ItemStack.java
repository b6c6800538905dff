// Stand-in for Minecraft 1.12.2's ItemStack: an item, a count and an optional tag; only what the add-on calls.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
	// EMPTY: no item, count 0.
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);
	private final Item item;
	private int count;
	private NBTTagCompound tag;

	public ItemStack(Item p0) { this(p0, 1); }

	public ItemStack(Item p0, int p1) {
		item = p0;
		count = p1;
	}

	// getCount
	public int func_190916_E() { return count; }
	// setCount
	public void func_190920_e(int p0) { count = p0; }
	// isEmpty: no item, or a count of 0 or less
	public boolean func_190926_b() { return item == null || count <= 0; }
	// getItem (null for EMPTY)
	public Item func_77973_b() { return item; }
	// getTagCompound: the tag, or null when it has none
	public NBTTagCompound func_77978_p() { return tag; }

	// Plain helper: sets (or, with null, removes) the stack's tag.
	public void setTagCompound(NBTTagCompound tag) { this.tag = tag; }

	@Override
	public String toString() {
		return count + "x" + (item == null ? "empty" : item.func_77658_a());
	}
}
