// Stand-in for Minecraft 1.12.2's ModelBase: rendering draws nothing.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public abstract class ModelBase {
	public void func_78088_a(Entity p0, float p1, float p2, float p3, float p4, float p5, float p6) { }
}
