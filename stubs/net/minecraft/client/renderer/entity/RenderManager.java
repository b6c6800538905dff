// Stand-in for Minecraft 1.12.2's RenderManager: renders an entity with the Render registered for its class or nearest superclass.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.Entity;

public class RenderManager {
	// playerViewY
	public float field_78735_i;
	private final Map<Class<?>, Render<?>> renders = new HashMap<Class<?>, Render<?>>();

	// Plain: sets the Render for a class of entity.
	public void register(Class<? extends Entity> cls, Render<?> render) { renders.put(cls, render); }

	// Plain (getEntityClassRenderObject): the Render registered for the class or its nearest superclass, or null.
	@SuppressWarnings("unchecked")
	public Render<Entity> getEntityClassRenderObject(Class<?> cls) {
		for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
			Render<?> render = renders.get(c);
			if (render != null) return (Render<Entity>) render;
		}
		return null;
	}

	// renderEntityStatic: at the entity's own position and yaw.
	public void func_188388_a(Entity p0, float p1, boolean p2) {
		func_188391_a(p0, p0.field_70165_t, p0.field_70163_u, p0.field_70161_v, p0.field_70177_z, p1, p2);
	}

	// renderEntity: the registered Render's doRender at x, y, z.
	public void func_188391_a(Entity p0, double p1, double p2, double p3, float p4, float p5, boolean p6) {
		Render<Entity> render = getEntityClassRenderObject(p0.getClass());
		if (render != null) render.func_76986_a(p0, p1, p2, p3, p4, p5);
	}
}
