// Stand-in for net.minecraftforge.fml.client.registry.RenderingRegistry: only what the add-on calls.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
	/** Hands the render straight to the one RenderManager (Minecraft.func_175598_ae()). */
	public static void registerEntityRenderingHandler(Class<? extends Entity> p0, Render<? extends Entity> p1) {
		Minecraft.func_71410_x().func_175598_ae().register(p0, p1);
	}
}
