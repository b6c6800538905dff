// Stand-in for Minecraft 1.12.2's EntityPlayer: inventory, capabilities, name, held items, GUIs; only what the add-on calls.
package net.minecraft.entity.player;

import java.util.Arrays;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
	public float eyeHeight = 1.62F; // Forge
	public InventoryPlayer field_71071_by = new InventoryPlayer(); // inventory
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities(); // capabilities
	public float field_71107_bF; // prevCameraYaw
	public float field_71109_bG; // cameraYaw
	// Plain helpers: the GUI id last asked for through openGui (-1: none), and the player's name.
	public int openedGuiId = -1;
	public String name = "Player";

	public EntityPlayer(World p0) { super(p0); }

	public Iterable<ItemStack> func_184193_aE() {
		return Arrays.asList(ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a);
	}
	public void func_184201_a(EntityEquipmentSlot p0, ItemStack p1) { }
	public ItemStack func_184582_a(EntityEquipmentSlot p0) { return ItemStack.field_190927_a; }
	public EnumHandSide func_184591_cq() { return null; }

	// getHeldItem: the main hand is the inventory's current slot
	@Override
	public ItemStack func_184586_b(EnumHand p0) {
		return p0 == EnumHand.MAIN_HAND ? field_71071_by.func_70301_a(field_71071_by.field_70461_c) : super.func_184586_b(p0);
	}

	// setHeldItem: the main hand is the inventory's current slot
	@Override
	public void func_184611_a(EnumHand p0, ItemStack p1) {
		if (p0 == EnumHand.MAIN_HAND) field_71071_by.func_70299_a(field_71071_by.field_70461_c, p1);
		else super.func_184611_a(p0, p1);
	}

	// getEyeHeight (Forge: the eyeHeight field)
	@Override
	public float func_70047_e() { return eyeHeight; }

	// getName
	@Override
	public String func_70005_c_() { return name; }

	// closeScreen: nothing open on this side
	public void func_71053_j() { }

	// Forge openGui: keeps the id asked for
	public void openGui(Object p0, int p1, World p2, int p3, int p4, int p5) { openedGuiId = p1; }
}
