// Stand-in for net.minecraft.client.renderer.entity.Render: only what the add-on calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
	protected float field_76989_e;
	protected Render(RenderManager p0) { }
	protected abstract ResourceLocation func_110775_a(T p0);
	public void func_110776_a(ResourceLocation p0) { }
	public boolean func_177071_a(T p0, ICamera p1, double p2, double p3, double p4) { return false; }
	public void func_76986_a(T p0, double p1, double p2, double p3, float p4, float p5) { }
}
