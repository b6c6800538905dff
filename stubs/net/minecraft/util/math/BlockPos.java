// Stand-in for Minecraft 1.12.2's BlockPos: a block's integer position; only what the add-on calls.
package net.minecraft.util.math;

public class BlockPos extends Vec3i {
	public BlockPos(int p0, int p1, int p2) { super(p0, p1, p2); }

	// The block that holds the point (each coordinate floored).
	public BlockPos(double x, double y, double z) {
		this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
	}
}
