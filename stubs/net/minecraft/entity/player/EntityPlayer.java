// Stand-in for net.minecraft.entity.player.EntityPlayer: only what the add-on calls.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
	public float eyeHeight;
	public InventoryPlayer field_71071_by;
	public PlayerCapabilities field_71075_bZ;
	public float field_71107_bF;
	public float field_71109_bG;
	public EntityPlayer(World p0) { super(p0); }
	public Iterable<ItemStack> func_184193_aE() { return null; }
	public void func_184201_a(EntityEquipmentSlot p0, ItemStack p1) { }
	public ItemStack func_184582_a(EntityEquipmentSlot p0) { return null; }
	public EnumHandSide func_184591_cq() { return null; }
	public void func_71053_j() { }
	public void openGui(Object p0, int p1, World p2, int p3, int p4, int p5) { }
}
