// Stand-in for the core mod's ctb.renders.RenderInvis (a renderer that draws nothing): only what the add-on calls.
package ctb.renders;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderInvis extends Render<Entity> {
	public RenderInvis(RenderManager p0) { super(p0); }
	protected ResourceLocation func_110775_a(Entity p0) { return null; }
}
