// Stand-in for the core mod's ctb.entity.EntityBullet (a bullet or shell in flight): only what the add-on calls.
package ctb.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class EntityBullet extends Entity {
	/** Whether it explodes (stops) on impact, and its model/resource name. */
	public boolean impact;
	public String resource;
	/** Plain: what it was made with, its pull downward per tick and its lifetime in ticks. */
	public EntityLivingBase shooter;
	public float damage;
	public int bulletType;
	public float speed;
	public float initVel;
	public float spread;
	public double gravity = 0.05D;
	public int lifetime = 200;
	/** Plain: whether it has hit a block, and where. */
	public boolean hit;
	public Vec3d hitVec;

	/** Starts at the shooter's eyes, moving along the shooter's look at the speed given, raised by initVel. */
	public EntityBullet(World p0, EntityLivingBase p1, float p2, int p3, float p4, float p5, float p6) {
		super(p0);
		shooter = p1;
		damage = p2;
		bulletType = p3;
		speed = p4;
		initVel = p5;
		spread = p6;
		field_70130_N = 0.25F;
		field_70131_O = 0.25F;
		if(p1 != null) {
			field_70177_z = p1.field_70177_z;
			field_70125_A = p1.field_70125_A;
			func_70107_b(p1.field_70165_t, p1.field_70163_u + p1.func_70047_e(), p1.field_70161_v);
			field_70169_q = field_70142_S = field_70165_t;
			field_70167_r = field_70137_T = field_70163_u;
			field_70166_s = field_70136_U = field_70161_v;
		}
		double yaw = Math.toRadians(field_70177_z);
		double pitch = Math.toRadians(field_70125_A);
		field_70159_w = -Math.sin(yaw) * Math.cos(pitch) * p4;
		field_70181_x = -Math.sin(pitch) * p4 + p5;
		field_70179_y = Math.cos(yaw) * Math.cos(pitch) * p4;
	}

	/** Moves by its motion, stopping at the first solid block when impact is set, falls by gravity, and dies at the block hit or after its lifetime. */
	public void func_70071_h_() {
		super.func_70071_h_();
		if(hit) return;
		Vec3d from = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
		Vec3d to = new Vec3d(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		RayTraceResult r = field_70170_p == null ? null : field_70170_p.func_72901_a(from, to, false);
		if(r != null && r.field_72313_a == RayTraceResult.Type.BLOCK) {
			hit = true;
			hitVec = r.field_72307_f;
			func_70107_b(hitVec.field_72450_a, hitVec.field_72448_b, hitVec.field_72449_c);
			func_70106_y();
			return;
		}
		func_70107_b(to.field_72450_a, to.field_72448_b, to.field_72449_c);
		field_70181_x -= gravity;
		if(field_70173_aa >= lifetime) func_70106_y();
	}

	protected void func_70014_b(NBTTagCompound p0) { }
	protected void func_70037_a(NBTTagCompound p0) { }
	protected void func_70088_a() { }
}
