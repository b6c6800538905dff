// Stand-in for net.minecraftforge.fml.client.registry.RenderingRegistry: only what the add-on calls.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
	public static void registerEntityRenderingHandler(Class<? extends Entity> p0, Render<? extends Entity> p1) { }
}
