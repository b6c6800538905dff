// Stand-in for net.minecraft.world.World: only what the add-on calls.
package net.minecraft.world;

import java.util.List;
import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public abstract class World implements IBlockAccess {
	public final boolean field_72995_K = false;
	public Random field_73012_v;
	public RayTraceResult func_147447_a(Vec3d p0, Vec3d p1, boolean p2, boolean p3, boolean p4) { return null; }
	public boolean func_175667_e(BlockPos p0) { return false; }
	public void func_175688_a(EnumParticleTypes p0, double p1, double p2, double p3, double p4, double p5, double p6, int... p7) { }
	public IBlockState func_180495_p(BlockPos p0) { return null; }
	public void func_184134_a(double p0, double p1, double p2, SoundEvent p3, SoundCategory p4, float p5, float p6, boolean p7) { }
	public List<AxisAlignedBB> func_184144_a(Entity p0, AxisAlignedBB p1) { return null; }
	public boolean func_72838_d(Entity p0) { return false; }
	public List<Entity> func_72839_b(Entity p0, AxisAlignedBB p1) { return null; }
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> p0, AxisAlignedBB p1) { return null; }
	public RayTraceResult func_72901_a(Vec3d p0, Vec3d p1, boolean p2) { return null; }
	public Entity func_73045_a(int p0) { return null; }
}
