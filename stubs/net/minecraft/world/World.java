// Stand-in for Minecraft 1.12.2's World: entities, blocks in a map, block ray traces, kept sounds; only what the add-on calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public abstract class World implements IBlockAccess {
	public final boolean field_72995_K; // isRemote
	public Random field_73012_v = new Random(); // rand
	// Plain helpers: the entities in the world, and the name of every sound played in it (e.g. "ctb:hit"), in order.
	public final List<Entity> loadedEntityList = new ArrayList<Entity>();
	public final List<String> playedSounds = new ArrayList<String>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();

	// Plain helper: a client (remote) or server world.
	public World(boolean remote) { field_72995_K = remote; }

	// rayTraceBlocks(start, end, stopOnLiquid, ignoreBlockWithoutBoundingBox, returnLastUncollidableBlock)
	public RayTraceResult func_147447_a(Vec3d p0, Vec3d p1, boolean p2, boolean p3, boolean p4) { return traceBlocks(p0, p1); }

	// isBlockLoaded: everything is loaded
	public boolean func_175667_e(BlockPos p0) { return true; }

	// spawnParticle: nothing to draw
	public void func_175688_a(EnumParticleTypes p0, double p1, double p2, double p3, double p4, double p5, double p6, int... p7) { }

	// getBlockState: air where nothing was set
	public IBlockState func_180495_p(BlockPos p0) {
		IBlockState s = blocks.get(p0);
		return s != null ? s : Blocks.field_150350_a.func_176223_P();
	}

	// Plain helper (setBlockState): null or air clears the block.
	public void setBlockState(BlockPos pos, IBlockState state) {
		if (state == null || state.func_177230_c() == Blocks.field_150350_a) blocks.remove(pos);
		else blocks.put(pos, state);
	}

	// playSound(x, y, z, sound, category, volume, pitch, distanceDelay), the client's: the sound's name is kept in
	// playedSounds; on a server world it does nothing, as in Minecraft
	public void func_184134_a(double p0, double p1, double p2, SoundEvent p3, SoundCategory p4, float p5, float p6, boolean p7) {
		if (field_72995_K) playedSounds.add(String.valueOf(p3));
	}

	// getCollisionBoxes: the full cubes of the solid blocks the box meets (entities add none)
	public List<AxisAlignedBB> func_184144_a(Entity p0, AxisAlignedBB p1) {
		List<AxisAlignedBB> out = new ArrayList<AxisAlignedBB>();
		int x0 = MathHelper.func_76128_c(p1.field_72340_a), x1 = MathHelper.func_76128_c(p1.field_72336_d);
		int y0 = MathHelper.func_76128_c(p1.field_72338_b), y1 = MathHelper.func_76128_c(p1.field_72337_e);
		int z0 = MathHelper.func_76128_c(p1.field_72339_c), z1 = MathHelper.func_76128_c(p1.field_72334_f);
		long volume = (long) (x1 - x0 + 1) * (y1 - y0 + 1) * (z1 - z0 + 1);
		if (volume <= blocks.size()) {
			for (int x = x0; x <= x1; x++) {
				for (int y = y0; y <= y1; y++) {
					for (int z = z0; z <= z1; z++) addCube(out, new BlockPos(x, y, z), p1);
				}
			}
		} else {
			for (BlockPos pos : blocks.keySet()) addCube(out, pos, p1);
		}
		return out;
	}

	// spawnEntity: the entity joins this world
	public boolean func_72838_d(Entity p0) {
		p0.field_70170_p = this;
		if (!loadedEntityList.contains(p0)) loadedEntityList.add(p0);
		return true;
	}

	// getEntitiesWithinAABBExcludingEntity
	public List<Entity> func_72839_b(Entity p0, AxisAlignedBB p1) {
		List<Entity> out = new ArrayList<Entity>();
		for (Entity e : loadedEntityList) {
			if (e != p0 && e.func_174813_aQ().intersects(p1)) out.add(e);
		}
		return out;
	}

	// getEntitiesWithinAABB: of that class (or a subclass)
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> p0, AxisAlignedBB p1) {
		List<T> out = new ArrayList<T>();
		for (Entity e : loadedEntityList) {
			if (p0.isInstance(e) && e.func_174813_aQ().intersects(p1)) out.add(p0.cast(e));
		}
		return out;
	}

	// rayTraceBlocks(start, end, stopOnLiquid)
	public RayTraceResult func_72901_a(Vec3d p0, Vec3d p1, boolean p2) { return traceBlocks(p0, p1); }

	// getEntityByID
	public Entity func_73045_a(int p0) {
		for (Entity e : loadedEntityList) {
			if (e.func_145782_y() == p0) return e;
		}
		return null;
	}

	// Plain helper (updateEntities): ticks every live entity once (onUpdate), then puts the passengers of every ridden
	// entity in place (updatePassenger), then drops the dead (their passengers and mounts are let go).
	public void updateEntities() {
		for (Entity e : new ArrayList<Entity>(loadedEntityList)) {
			if (!e.field_70128_L && loadedEntityList.contains(e)) e.func_70071_h_();
		}
		for (Entity e : new ArrayList<Entity>(loadedEntityList)) {
			if (!e.field_70128_L && e.func_184207_aI()) {
				for (Entity passenger : e.func_184188_bt()) e.updatePassenger(passenger);
			}
		}
		for (Iterator<Entity> it = loadedEntityList.iterator(); it.hasNext(); ) {
			Entity e = it.next();
			if (e.field_70128_L) {
				it.remove();
				e.func_184226_ay();
				e.func_184210_p();
			}
		}
	}

	// Takes an entity out of the world at once (dead), letting its passengers and mount go (used by WorldServer's sync).
	void removeEntity(Entity e) {
		e.func_70106_y();
		loadedEntityList.remove(e);
		e.func_184226_ay();
		e.func_184210_p();
	}

	private boolean isSolid(int x, int y, int z) {
		Block b = func_180495_p(new BlockPos(x, y, z)).func_177230_c();
		return b != null && b.isSolid();
	}

	private void addCube(List<AxisAlignedBB> out, BlockPos pos, AxisAlignedBB box) {
		IBlockState s = func_180495_p(pos);
		if (s.func_177230_c() == null || !s.func_177230_c().isSolid()) return;
		AxisAlignedBB cube = new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
		if (cube.intersects(box)) out.add(cube);
	}

	// Walks the blocks the segment passes through, from the start's block to the end's; the first solid one is hit at the
	// point where the segment enters it (the start itself when it lies inside), with the face it entered through.
	private RayTraceResult traceBlocks(Vec3d start, Vec3d end) {
		if (start == null || end == null) return null;
		double sx = start.field_72450_a, sy = start.field_72448_b, sz = start.field_72449_c;
		double dx = end.field_72450_a - sx, dy = end.field_72448_b - sy, dz = end.field_72449_c - sz;
		if (Double.isNaN(sx + sy + sz + dx + dy + dz)) return null;
		int x = MathHelper.func_76128_c(sx), y = MathHelper.func_76128_c(sy), z = MathHelper.func_76128_c(sz);
		int ex = MathHelper.func_76128_c(end.field_72450_a), ey = MathHelper.func_76128_c(end.field_72448_b), ez = MathHelper.func_76128_c(end.field_72449_c);
		if (isSolid(x, y, z)) return new RayTraceResult(RayTraceResult.Type.BLOCK, start, insideSide(dx, dy, dz), new BlockPos(x, y, z));
		int stepX = dx > 0 ? 1 : (dx < 0 ? -1 : 0);
		int stepY = dy > 0 ? 1 : (dy < 0 ? -1 : 0);
		int stepZ = dz > 0 ? 1 : (dz < 0 ? -1 : 0);
		double tMaxX = stepX > 0 ? (x + 1 - sx) / dx : (stepX < 0 ? (x - sx) / dx : Double.POSITIVE_INFINITY);
		double tMaxY = stepY > 0 ? (y + 1 - sy) / dy : (stepY < 0 ? (y - sy) / dy : Double.POSITIVE_INFINITY);
		double tMaxZ = stepZ > 0 ? (z + 1 - sz) / dz : (stepZ < 0 ? (z - sz) / dz : Double.POSITIVE_INFINITY);
		double tDeltaX = stepX != 0 ? Math.abs(1.0D / dx) : Double.POSITIVE_INFINITY;
		double tDeltaY = stepY != 0 ? Math.abs(1.0D / dy) : Double.POSITIVE_INFINITY;
		double tDeltaZ = stepZ != 0 ? Math.abs(1.0D / dz) : Double.POSITIVE_INFINITY;
		long steps = (long) Math.abs(ex - x) + Math.abs(ey - y) + Math.abs(ez - z);
		for (long i = 0; i < steps; i++) {
			double t;
			String side;
			int axis;
			if (tMaxX <= tMaxY && tMaxX <= tMaxZ) {
				t = tMaxX;
				x += stepX;
				tMaxX += tDeltaX;
				side = stepX > 0 ? "west" : "east";
				axis = 0;
			} else if (tMaxY <= tMaxZ) {
				t = tMaxY;
				y += stepY;
				tMaxY += tDeltaY;
				side = stepY > 0 ? "down" : "up";
				axis = 1;
			} else {
				t = tMaxZ;
				z += stepZ;
				tMaxZ += tDeltaZ;
				side = stepZ > 0 ? "north" : "south";
				axis = 2;
			}
			if (t > 1.0D) break;
			if (isSolid(x, y, z)) {
				double hx = axis == 0 ? (stepX > 0 ? x : x + 1) : sx + dx * t;
				double hy = axis == 1 ? (stepY > 0 ? y : y + 1) : sy + dy * t;
				double hz = axis == 2 ? (stepZ > 0 ? z : z + 1) : sz + dz * t;
				return new RayTraceResult(RayTraceResult.Type.BLOCK, new Vec3d(hx, hy, hz), side, new BlockPos(x, y, z));
			}
			if (x == ex && y == ey && z == ez) break;
		}
		return null;
	}

	// The face a segment starting inside a block is taken to have entered through: the one facing against its main direction.
	private static String insideSide(double dx, double dy, double dz) {
		double ax = Math.abs(dx), ay = Math.abs(dy), az = Math.abs(dz);
		if (ay >= ax && ay >= az) return dy > 0 ? "down" : "up";
		if (ax >= az) return dx > 0 ? "west" : "east";
		return dz > 0 ? "north" : "south";
	}
}
