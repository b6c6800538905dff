// Stand-in for net.minecraft.util.math.RayTraceResult: only what the add-on calls.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceResult {
	public Vec3d field_72307_f;
	public RayTraceResult.Type field_72313_a;
	public RayTraceResult(Entity p0, Vec3d p1) { }
	public BlockPos func_178782_a() { return null; }

	public enum Type {
		BLOCK;
	}
}
