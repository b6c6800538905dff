// Stand-in for net.minecraft.block.state.IBlockState: only what the add-on calls.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IBlockState {
	Block func_177230_c();
	AxisAlignedBB func_185890_d(IBlockAccess p0, BlockPos p1);
	Material func_185904_a();
}
