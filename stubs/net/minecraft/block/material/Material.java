// Stand-in for Minecraft 1.12.2's Material: whether blocks of it are solid; only what the add-on calls.
package net.minecraft.block.material;

public class Material {
	// WATER (not solid)
	public static final Material field_151586_h = new Material(false);
	private final boolean solid;

	// Plain helper: a material, solid or not.
	public Material(boolean solid) { this.solid = solid; }

	// Plain helper.
	public boolean isSolid() { return solid; }
}
