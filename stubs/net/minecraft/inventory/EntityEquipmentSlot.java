// Stand-in for net.minecraft.inventory.EntityEquipmentSlot: only what the add-on calls.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
	;
}
