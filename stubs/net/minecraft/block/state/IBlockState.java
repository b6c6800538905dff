// Stand-in for Minecraft 1.12.2's IBlockState: a block's state; only what the add-on calls.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IBlockState {
	// getBlock
	Block func_177230_c();
	// getCollisionBoundingBox, relative to the block's corner: the full cube for solid blocks, null otherwise
	AxisAlignedBB func_185890_d(IBlockAccess p0, BlockPos p1);
	// getMaterial
	Material func_185904_a();
}
