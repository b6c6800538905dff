// Stand-in for Minecraft 1.12.2's ModelResourceLocation: a resource location with a variant ("domain:path#variant").
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	// Plain: the variant, e.g. "inventory".
	public final String variant;

	public ModelResourceLocation(ResourceLocation p0, String p1) {
		super(String.valueOf(p0));
		variant = p1;
	}

	@Override
	public String toString() { return super.toString() + "#" + variant; }

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ModelResourceLocation) || !super.equals(o)) return false;
		String v = ((ModelResourceLocation) o).variant;
		return variant == null ? v == null : variant.equals(v);
	}

	@Override
	public int hashCode() { return 31 * super.hashCode() + (variant == null ? 0 : variant.hashCode()); }
}
