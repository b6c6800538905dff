// Stand-in for Minecraft 1.12.2's Render: an entity renderer; draws nothing by default.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
	protected float field_76989_e;
	protected Render(RenderManager p0) { }
	// getEntityTexture
	protected abstract ResourceLocation func_110775_a(T p0);
	// bindTexture: through the client's TextureManager.
	public void func_110776_a(ResourceLocation p0) { Minecraft.func_71410_x().field_71446_o.func_110577_a(p0); }
	// shouldRender
	public boolean func_177071_a(T p0, ICamera p1, double p2, double p3, double p4) { return true; }
	// doRender
	public void func_76986_a(T p0, double p1, double p2, double p3, float p4, float p5) { }
}
