// Stand-in for the core mod's ctb.entity.EntitySoldier (a computer-run soldier): only what the add-on calls.
package ctb.entity;

import java.util.ArrayList;
import java.util.HashMap;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;
import net.minecraft.world.World;

public class EntitySoldier extends EntityLivingBase {
	/** Ticks of muzzle flash left. */
	public float showFlame;
	private final HashMap<EntityEquipmentSlot, ItemStack> equipment = new HashMap<EntityEquipmentSlot, ItemStack>();

	public EntitySoldier(World p0) { super(p0); }
	/** Plain: wears no armour. */
	public Iterable<ItemStack> func_184193_aE() { return new ArrayList<ItemStack>(); }
	public void func_184201_a(EntityEquipmentSlot p0, ItemStack p1) { equipment.put(p0, p1); }
	public ItemStack func_184582_a(EntityEquipmentSlot p0) {
		ItemStack s = equipment.get(p0);
		return s == null ? ItemStack.field_190927_a : s;
	}
	/** Plain: no hand side. */
	public EnumHandSide func_184591_cq() { return null; }
}
