// Stand-in for Minecraft 1.12.2's EntityLivingBase: health and held items; only what the add-on calls.
package net.minecraft.entity;

import java.util.EnumMap;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	public float field_184618_aE; // prevLimbSwingAmount
	public float field_184619_aG; // limbSwing
	public float field_191988_bg; // moveForward
	public float field_70702_br; // moveStrafing
	public float field_70721_aZ; // limbSwingAmount
	public float field_70726_aT; // cameraPitch
	public float field_70727_aS; // prevCameraPitch
	public float field_70759_as; // rotationYawHead
	private float health = 20.0F;
	private final EnumMap<EnumHand, ItemStack> heldItems = new EnumMap<EnumHand, ItemStack>(EnumHand.class);

	public EntityLivingBase(World p0) { super(p0); }

	// Plain helpers: health (20 to start with).
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = health; }

	// attackEntityFrom: lowers health; dead at 0
	@Override
	public boolean func_70097_a(DamageSource p0, float p1) {
		if (field_70128_L || health <= 0F || func_180431_b(p0)) return false;
		health -= p1;
		if (health <= 0F) {
			health = 0F;
			// Dies at once here, unlike Minecraft, where health at 0 starts the death handling and
			// removes the entity only after its death animation.
			func_70106_y();
		}
		return true;
	}

	public abstract Iterable<ItemStack> func_184193_aE();
	public abstract void func_184201_a(EntityEquipmentSlot p0, ItemStack p1);
	public abstract ItemStack func_184582_a(EntityEquipmentSlot p0);

	// getHeldItem (EMPTY when nothing is held)
	public ItemStack func_184586_b(EnumHand p0) {
		ItemStack s = heldItems.get(p0);
		return s == null ? ItemStack.field_190927_a : s;
	}

	public abstract EnumHandSide func_184591_cq();

	// setHeldItem
	public void func_184611_a(EnumHand p0, ItemStack p1) {
		heldItems.put(p0, p1 == null ? ItemStack.field_190927_a : p1);
	}

	// getHeldItemMainhand
	public ItemStack func_184614_ca() { return func_184586_b(EnumHand.MAIN_HAND); }

	/**
	 * Saves and loads nothing here, unlike Minecraft, which keeps health and other living state in
	 * the tag.
	 */
	public void func_70014_b(NBTTagCompound p0) { }
	public void func_70037_a(NBTTagCompound p0) { }
	protected void func_70088_a() { }
	// collideWithNearbyEntities
	protected void func_85033_bc() { }
}
