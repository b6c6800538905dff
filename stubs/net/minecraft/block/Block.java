// Stand-in for Minecraft 1.12.2's Block: a material and one default state; only what the add-on calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class Block {
	private static final AxisAlignedBB FULL_CUBE = new AxisAlignedBB(0D, 0D, 0D, 1D, 1D, 1D);
	private final Material material;
	private final IBlockState defaultState;

	public Block(Material material) {
		this.material = material;
		this.defaultState = new IBlockState() {
			public Block func_177230_c() { return Block.this; }
			public AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) { return isSolid() ? FULL_CUBE : null; }
			public Material func_185904_a() { return Block.this.material; }
			@Override
			public String toString() { return "state of " + Block.this; }
		};
	}

	// getDefaultState
	public final IBlockState func_176223_P() { return defaultState; }

	// Plain helper: solid blocks stop rays and collide (a full cube).
	public boolean isSolid() { return material != null && material.isSolid(); }
}
