// Stand-in for net.minecraft.client.renderer.entity.RenderManager: only what the add-on calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public class RenderManager {
	public float field_78735_i;
	public void func_188388_a(Entity p0, float p1, boolean p2) { }
	public void func_188391_a(Entity p0, double p1, double p2, double p3, float p4, float p5, boolean p6) { }
}
