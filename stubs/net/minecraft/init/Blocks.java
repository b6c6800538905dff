// Stand-in for net.minecraft.init.Blocks: only what the add-on calls.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
	public static final Block field_150348_b = null;
	public static final Block field_150431_aC = null;
}
