// Stand-in for net.minecraft.block.Block: only what the add-on calls.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class Block {
	public final IBlockState func_176223_P() { return null; }
}
