// Stand-in for net.minecraft.entity.EntityLivingBase: only what the add-on calls.
package net.minecraft.entity;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	public float field_184618_aE;
	public float field_184619_aG;
	public float field_191988_bg;
	public float field_70702_br;
	public float field_70721_aZ;
	public float field_70726_aT;
	public float field_70727_aS;
	public float field_70759_as;
	public EntityLivingBase(World p0) { super(p0); }
	public abstract Iterable<ItemStack> func_184193_aE();
	public abstract void func_184201_a(EntityEquipmentSlot p0, ItemStack p1);
	public abstract ItemStack func_184582_a(EntityEquipmentSlot p0);
	public ItemStack func_184586_b(EnumHand p0) { return null; }
	public abstract EnumHandSide func_184591_cq();
	public void func_184611_a(EnumHand p0, ItemStack p1) { }
	public ItemStack func_184614_ca() { return null; }
	public void func_70014_b(NBTTagCompound p0) { }
	public void func_70037_a(NBTTagCompound p0) { }
	protected void func_70088_a() { }
	protected void func_85033_bc() { }
}
