// Stand-in for net.minecraft.util.math.BlockPos: only what the add-on calls.
package net.minecraft.util.math;

public class BlockPos extends Vec3i {
	public BlockPos(int p0, int p1, int p2) { }
}
