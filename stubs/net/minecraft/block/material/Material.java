// Stand-in for net.minecraft.block.material.Material: only what the add-on calls.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151586_h = null;
}
