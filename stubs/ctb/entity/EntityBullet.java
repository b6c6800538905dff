// Stand-in for ctb.entity.EntityBullet: only what the add-on calls.
package ctb.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityBullet extends Entity {
	public boolean impact;
	public String resource;
	public EntityBullet(World p0, EntityLivingBase p1, float p2, int p3, float p4, float p5, float p6) { super(null); }
	protected void func_70014_b(NBTTagCompound p0) { }
	protected void func_70037_a(NBTTagCompound p0) { }
	protected void func_70088_a() { }
}
