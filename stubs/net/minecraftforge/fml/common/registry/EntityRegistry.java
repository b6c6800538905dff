// Stand-in for net.minecraftforge.fml.common.registry.EntityRegistry: only what the add-on calls.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
	public static void registerModEntity(ResourceLocation p0, Class<? extends Entity> p1, String p2, int p3, Object p4, int p5, int p6, boolean p7) { }
}
