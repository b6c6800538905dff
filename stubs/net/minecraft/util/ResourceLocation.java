// Stand-in for net.minecraft.util.ResourceLocation: only what the add-on calls.
package net.minecraft.util;

public class ResourceLocation {
	public ResourceLocation(String p0) { }
	public ResourceLocation(String p0, String p1) { }
	public String func_110623_a() { return null; }
}
