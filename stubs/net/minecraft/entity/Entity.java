// Stand-in for Minecraft 1.12.2's Entity: position, motion, box, riding, data; only what the add-on calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collections;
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
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextEntityId;
	private static final MinecraftServer SERVER = new MinecraftServer() { };

	public boolean field_70122_E; // onGround
	public float field_70125_A; // rotationPitch
	public float field_70126_B; // prevRotationYaw
	public float field_70127_C; // prevRotationPitch
	public boolean field_70128_L; // isDead
	public float field_70130_N = 0.6F; // width
	public float field_70131_O = 1.8F; // height
	protected boolean field_70134_J; // isInWeb
	public double field_70136_U; // lastTickPosZ
	public double field_70137_T; // lastTickPosY
	public float field_70138_W = 0.6F; // stepHeight
	public double field_70142_S; // lastTickPosX
	public float field_70143_R; // fallDistance
	public float field_70144_Y; // entityCollisionReduction
	public boolean field_70145_X; // noClip
	protected Random field_70146_Z = new Random(); // rand
	public boolean field_70156_m; // preventEntitySpawning
	public boolean field_70158_ak; // ignoreFrustumCheck
	public double field_70159_w; // motionX
	public double field_70161_v; // posZ
	public double field_70163_u; // posY
	public double field_70165_t; // posX
	public double field_70166_s; // prevPosZ
	public double field_70167_r; // prevPosY
	public double field_70169_q; // prevPosX
	public World field_70170_p; // world (may be null)
	public int field_70173_aa; // ticksExisted
	public float field_70177_z; // rotationYaw
	protected boolean field_70178_ae; // isImmuneToFire
	public double field_70179_y; // motionZ
	protected EntityDataManager field_70180_af; // dataManager
	public double field_70181_x; // motionY

	// Plain helper: every message sent to this entity (func_145747_a), as text.
	public final List<String> messages = new ArrayList<String>();

	private int entityId;
	private AxisAlignedBB boundingBox;
	private final List<Entity> passengers = new ArrayList<Entity>();
	private Entity ridingEntity;
	private int fire;

	public Entity(World p0) {
		entityId = nextEntityId++;
		field_70170_p = p0;
		func_70107_b(0D, 0D, 0D);
		field_70180_af = new EntityDataManager(this);
		func_70088_a();
	}

	// Forge: whether a rider may interact with this entity
	public boolean canRiderInteract() { return false; }

	// sendMessage: kept in messages
	public void func_145747_a(ITextComponent p0) { messages.add(String.valueOf(p0)); }

	// getEntityId
	public int func_145782_y() { return entityId; }

	// Plain helper (setEntityId): the server and client copies of an entity share one id.
	public void setEntityId(int id) { entityId = id; }

	// Plain helper: the data manager, for the server -> client sync.
	public EntityDataManager getDataManager() { return field_70180_af; }

	// getPositionVector
	public Vec3d func_174791_d() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }

	// getEntityBoundingBox
	public AxisAlignedBB func_174813_aQ() { return boundingBox; }

	// rayTrace(distance, partialTicks): the blocks along the look from the eyes
	public RayTraceResult func_174822_a(double p0, float p1) {
		if (field_70170_p == null) return null;
		Vec3d eyes = func_174824_e(p1);
		Vec3d look = func_70676_i(p1);
		Vec3d end = eyes.func_72441_c(look.field_72450_a * p0, look.field_72448_b * p0, look.field_72449_c * p0);
		return field_70170_p.func_147447_a(eyes, end, false, false, true);
	}

	// getPosition: the block at the feet
	public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); }

	// setPositionAndRotationDirect: position and rotation at once (no smoothing here)
	public void func_180426_a(double p0, double p1, double p2, float p3, float p4, int p5, boolean p6) {
		func_70107_b(p0, p1, p2);
		func_70101_b(p3, p4);
	}

	// fall(distance, damageMultiplier): passengers fall too
	public void func_180430_e(float p0, float p1) {
		for (Entity passenger : func_184188_bt()) passenger.func_180430_e(p0, p1);
	}

	// isEntityInvulnerable
	public boolean func_180431_b(DamageSource p0) { return false; }

	// getServer: a server that runs scheduled tasks at once (null on the client side)
	public MinecraftServer func_184102_h() {
		return field_70170_p != null && !field_70170_p.field_72995_K ? SERVER : null;
	}

	// playSound(sound, volume, pitch): kept by the world
	public void func_184185_a(SoundEvent p0, float p1, float p2) {
		if (field_70170_p != null) field_70170_p.playedSounds.add(String.valueOf(p0));
	}

	// getRidingEntity
	public Entity func_184187_bx() { return ridingEntity; }

	// getPassengers: a copy of the list
	public List<Entity> func_184188_bt() {
		return passengers.isEmpty() ? Collections.<Entity>emptyList() : new ArrayList<Entity>(passengers);
	}

	// isBeingRidden
	public boolean func_184207_aI() { return !passengers.isEmpty(); }

	// dismountRidingEntity
	public void func_184210_p() {
		if (ridingEntity != null) {
			Entity old = ridingEntity;
			ridingEntity = null;
			old.passengers.remove(this);
		}
	}

	// startRiding: leaves what it rode before
	public boolean func_184220_m(Entity p0) {
		if (p0 == null || p0 == ridingEntity || p0 == this) return false;
		for (Entity e = p0.ridingEntity; e != null; e = e.ridingEntity) {
			if (e == this) return false;
		}
		func_184210_p();
		ridingEntity = p0;
		p0.passengers.add(this);
		return true;
	}

	// removePassengers
	public void func_184226_ay() {
		for (Entity passenger : func_184188_bt()) passenger.func_184210_p();
	}

	// Plain helper (updatePassenger): puts the passenger at this x/z, at posY + getMountedYOffset() + its getYOffset().
	public void updatePassenger(Entity passenger) {
		if (passengers.contains(passenger)) {
			passenger.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + passenger.func_70033_W(), field_70161_v);
		}
	}

	// processInitialInteract
	public boolean func_184230_a(EntityPlayer p0, EnumHand p1) { return false; }

	// getName
	public String func_70005_c_() { return getClass().getSimpleName(); }

	// setLocationAndAngles
	public void func_70012_b(double p0, double p1, double p2, float p3, float p4) {
		field_70165_t = field_70169_q = field_70142_S = p0;
		field_70163_u = field_70167_r = field_70137_T = p1;
		field_70161_v = field_70166_s = field_70136_U = p2;
		field_70177_z = field_70126_B = p3;
		field_70125_A = field_70127_C = p4;
		func_70107_b(p0, p1, p2);
	}

	// writeEntityToNBT
	protected abstract void func_70014_b(NBTTagCompound p0);

	// setFire(seconds)
	public void func_70015_d(int p0) {
		int ticks = p0 * 20;
		if (fire < ticks) fire = ticks;
	}

	// setVelocity
	public void func_70016_h(double p0, double p1, double p2) {
		field_70159_w = p0;
		field_70181_x = p1;
		field_70179_y = p2;
	}

	// addVelocity
	public void func_70024_g(double p0, double p1, double p2) {
		field_70159_w += p0;
		field_70181_x += p1;
		field_70179_y += p2;
	}

	// isBurning
	public boolean func_70027_ad() { return !field_70178_ae && fire > 0; }

	// getDistance(Entity)
	public float func_70032_d(Entity p0) {
		double dx = field_70165_t - p0.field_70165_t;
		double dy = field_70163_u - p0.field_70163_u;
		double dz = field_70161_v - p0.field_70161_v;
		return MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
	}

	// getYOffset
	public double func_70033_W() { return 0D; }

	// readEntityFromNBT
	protected abstract void func_70037_a(NBTTagCompound p0);

	// getLookVec
	public Vec3d func_70040_Z() { return func_70676_i(1.0F); }

	// canTriggerWalking
	protected boolean func_70041_e_() { return true; }

	// getMountedYOffset
	public double func_70042_X() { return field_70131_O * 0.75D; }

	// getEyeHeight
	public float func_70047_e() { return field_70131_O * 0.85F; }

	// performHurtAnimation
	public void func_70057_ab() { }

	// extinguish
	public void func_70066_B() { fire = 0; }

	// canBeCollidedWith
	public boolean func_70067_L() { return false; }

	// onUpdate: previous and last-tick position and rotation copied, ticksExisted + 1; a passenger of a dead entity gets off
	public void func_70071_h_() {
		if (ridingEntity != null && ridingEntity.field_70128_L) func_184210_p();
		field_70169_q = field_70142_S = field_70165_t;
		field_70167_r = field_70137_T = field_70163_u;
		field_70166_s = field_70136_U = field_70161_v;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		if (fire > 0) fire--;
		field_70173_aa++;
	}

	// onStruckByLightning
	public void func_70077_a(EntityLightningBolt p0) {
		func_70081_e(5);
		++fire;
		if (fire == 0) func_70015_d(8);
	}

	// dealFireDamage
	protected void func_70081_e(int p0) {
		if (!field_70178_ae) func_70097_a(new DamageSource("inFire"), (float) p0);
	}

	// getFlag: flag 0 is "burning"; the others are never set here
	protected boolean func_70083_f(int p0) { return p0 == 0 && fire > 0; }

	// entityInit: registers the data manager's values
	protected abstract void func_70088_a();

	// move: adds the offsets (no collision)
	public void func_70091_d(MoverType p0, double p1, double p2, double p3) {
		func_70107_b(field_70165_t + p1, field_70163_u + p2, field_70161_v + p3);
	}

	// attackEntityFrom: a plain entity takes no damage
	public boolean func_70097_a(DamageSource p0, float p1) { return false; }

	// setRotation
	protected void func_70101_b(float p0, float p1) {
		field_70177_z = p0 % 360.0F;
		field_70125_A = p1 % 360.0F;
	}

	// canBePushed
	public boolean func_70104_M() { return false; }

	// setSize: the box is made again around the position
	protected void func_70105_a(float p0, float p1) {
		field_70130_N = p0;
		field_70131_O = p1;
		updateBoundingBox();
	}

	// setDead
	public void func_70106_y() { field_70128_L = true; }

	// setPosition: the box follows (centred on x/z, from y up)
	public void func_70107_b(double p0, double p1, double p2) {
		field_70165_t = p0;
		field_70163_u = p1;
		field_70161_v = p2;
		updateBoundingBox();
	}

	// applyEntityCollision
	public void func_70108_f(Entity p0) { }

	// getCollisionBorderSize
	public float func_70111_Y() { return 0F; }

	// getCollisionBox(Entity): plain entities give none
	public AxisAlignedBB func_70114_g(Entity p0) { return null; }

	// setPositionAndUpdate
	public void func_70634_a(double p0, double p1, double p2) {
		func_70012_b(p0, p1, p2, field_70177_z, field_70125_A);
	}

	// getLook(partialTicks): x = -sin(yaw)cos(pitch), y = -sin(pitch), z = cos(yaw)cos(pitch), angles in degrees
	public Vec3d func_70676_i(float p0) {
		float yaw = p0 == 1.0F ? field_70177_z : field_70126_B + (field_70177_z - field_70126_B) * p0;
		float pitch = p0 == 1.0F ? field_70125_A : field_70127_C + (field_70125_A - field_70127_C) * p0;
		double y = Math.toRadians(yaw);
		double p = Math.toRadians(pitch);
		return new Vec3d(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
	}

	// getPositionEyes
	public Vec3d func_174824_e(float partialTicks) {
		double x = field_70169_q + (field_70165_t - field_70169_q) * partialTicks;
		double y = field_70167_r + (field_70163_u - field_70167_r) * partialTicks;
		double z = field_70166_s + (field_70161_v - field_70166_s) * partialTicks;
		if (partialTicks == 1.0F) {
			x = field_70165_t;
			y = field_70163_u;
			z = field_70161_v;
		}
		return new Vec3d(x, y + func_70047_e(), z);
	}

	private void updateBoundingBox() {
		double w = field_70130_N / 2.0D;
		boundingBox = new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[id=" + entityId + ", x=" + field_70165_t + ", y=" + field_70163_u + ", z=" + field_70161_v + (field_70128_L ? ", dead" : "") + "]";
	}
}
