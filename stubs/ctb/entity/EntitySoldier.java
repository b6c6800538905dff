// Stand-in for ctb.entity.EntitySoldier: only what the add-on calls.
package ctb.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;
import net.minecraft.world.World;

public class EntitySoldier extends EntityLivingBase {
	public float showFlame;
	public EntitySoldier(World p0) { super(p0); }
	public Iterable<ItemStack> func_184193_aE() { return null; }
	public void func_184201_a(EntityEquipmentSlot p0, ItemStack p1) { }
	public ItemStack func_184582_a(EntityEquipmentSlot p0) { return null; }
	public EnumHandSide func_184591_cq() { return null; }
}
