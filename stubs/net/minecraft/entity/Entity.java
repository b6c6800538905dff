// Stand-in for net.minecraft.entity.Entity: only what the add-on calls.
package net.minecraft.entity;

import java.util.List;
import java.util.Random;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity {
	public boolean field_70122_E;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	public boolean field_70128_L;
	public float field_70130_N;
	public float field_70131_O;
	protected boolean field_70134_J;
	public double field_70136_U;
	public double field_70137_T;
	public float field_70138_W;
	public double field_70142_S;
	public float field_70143_R;
	public float field_70144_Y;
	public boolean field_70145_X;
	protected Random field_70146_Z;
	public boolean field_70156_m;
	public boolean field_70158_ak;
	public double field_70159_w;
	public double field_70161_v;
	public double field_70163_u;
	public double field_70165_t;
	public double field_70166_s;
	public double field_70167_r;
	public double field_70169_q;
	public World field_70170_p;
	public int field_70173_aa;
	public float field_70177_z;
	protected boolean field_70178_ae;
	public double field_70179_y;
	protected EntityDataManager field_70180_af;
	public double field_70181_x;
	public Entity(World p0) { }
	public boolean canRiderInteract() { return false; }
	public void func_145747_a(ITextComponent p0) { }
	public int func_145782_y() { return 0; }
	public Vec3d func_174791_d() { return null; }
	public AxisAlignedBB func_174813_aQ() { return null; }
	public RayTraceResult func_174822_a(double p0, float p1) { return null; }
	public BlockPos func_180425_c() { return null; }
	public void func_180426_a(double p0, double p1, double p2, float p3, float p4, int p5, boolean p6) { }
	public void func_180430_e(float p0, float p1) { }
	public boolean func_180431_b(DamageSource p0) { return false; }
	public MinecraftServer func_184102_h() { return null; }
	public void func_184185_a(SoundEvent p0, float p1, float p2) { }
	public Entity func_184187_bx() { return null; }
	public List<Entity> func_184188_bt() { return null; }
	public boolean func_184207_aI() { return false; }
	public void func_184210_p() { }
	public boolean func_184220_m(Entity p0) { return false; }
	public void func_184226_ay() { }
	public boolean func_184230_a(EntityPlayer p0, EnumHand p1) { return false; }
	public String func_70005_c_() { return null; }
	public void func_70012_b(double p0, double p1, double p2, float p3, float p4) { }
	protected abstract void func_70014_b(NBTTagCompound p0);
	public void func_70015_d(int p0) { }
	public void func_70016_h(double p0, double p1, double p2) { }
	public void func_70024_g(double p0, double p1, double p2) { }
	public boolean func_70027_ad() { return false; }
	public float func_70032_d(Entity p0) { return 0F; }
	public double func_70033_W() { return 0D; }
	protected abstract void func_70037_a(NBTTagCompound p0);
	public Vec3d func_70040_Z() { return null; }
	protected boolean func_70041_e_() { return false; }
	public double func_70042_X() { return 0D; }
	public float func_70047_e() { return 0F; }
	public void func_70057_ab() { }
	public void func_70066_B() { }
	public boolean func_70067_L() { return false; }
	public void func_70071_h_() { }
	public void func_70077_a(EntityLightningBolt p0) { }
	protected void func_70081_e(int p0) { }
	protected boolean func_70083_f(int p0) { return false; }
	protected abstract void func_70088_a();
	public void func_70091_d(MoverType p0, double p1, double p2, double p3) { }
	public boolean func_70097_a(DamageSource p0, float p1) { return false; }
	protected void func_70101_b(float p0, float p1) { }
	public boolean func_70104_M() { return false; }
	protected void func_70105_a(float p0, float p1) { }
	public void func_70106_y() { }
	public void func_70107_b(double p0, double p1, double p2) { }
	public void func_70108_f(Entity p0) { }
	public float func_70111_Y() { return 0F; }
	public AxisAlignedBB func_70114_g(Entity p0) { return null; }
	public void func_70634_a(double p0, double p1, double p2) { }
	public Vec3d func_70676_i(float p0) { return null; }
}
