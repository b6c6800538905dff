// Stand-in for net.minecraft.init.Items: only what the add-on calls.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151042_j = null;
}
