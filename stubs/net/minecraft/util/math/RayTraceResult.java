// Stand-in for Minecraft 1.12.2's RayTraceResult: what a ray hit; only what the add-on calls.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceResult {
	public Vec3d field_72307_f; // hitVec
	public RayTraceResult.Type field_72313_a; // typeOfHit
	// Plain helpers: the entity hit (ENTITY results), and the face hit ("down", "up", "north", "south", "west", "east"; null if none).
	public Entity entityHit;
	public String sideHit;
	private final BlockPos blockPos;

	public RayTraceResult(Entity p0, Vec3d p1) {
		this(RayTraceResult.Type.ENTITY, p1, null, new BlockPos(0, 0, 0));
		entityHit = p0;
	}

	// Plain helper: a result of any type (BLOCK results: the block's position).
	public RayTraceResult(RayTraceResult.Type type, Vec3d hitVec, String sideHit, BlockPos pos) {
		this.field_72313_a = type;
		this.field_72307_f = hitVec;
		this.sideHit = sideHit;
		this.blockPos = pos;
	}

	// getBlockPos
	public BlockPos func_178782_a() { return blockPos; }

	@Override
	public String toString() {
		return "RayTraceResult{type=" + field_72313_a + ", hit=" + field_72307_f + ", side=" + sideHit + ", pos=" + blockPos + ", entity=" + entityHit + "}";
	}

	public enum Type {
		MISS, BLOCK, ENTITY;
	}
}
