/*
 * Renderer for EntityFrustum that draws no model of its own. When field_74320_O is 0 and the
 * player sits in a seat with a parent vehicle, it renders that vehicle through the render manager
 * using this frame's partial ticks.
 */
package mitavex.client.renders;

import mitavex.common.entity.EntityFrustum;
import mitavex.common.entity.EntitySeat;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.util.ResourceLocation;

public class RenderSeat extends Render<EntityFrustum>{

	public RenderSeat(){
		super(Minecraft.func_71410_x().func_175598_ae());
		this.field_76989_e = 0;
	}

	@Override
	@Nullable
	protected ResourceLocation func_110775_a(EntityFrustum entity){
		// No texture is bound for this entity; what appears on screen comes from the vehicle
		// render below.
		return null;
	}

	@Override
	public void func_76986_a(EntityFrustum frustum, double x, double y, double z, float entityYaw, float partialTicks){
		Minecraft mc = Minecraft.func_71410_x();
		if(mc.field_71439_g != null){
			if(mc.field_71474_y.field_74320_O == 0){
				if(mc.field_71439_g.func_184187_bx() instanceof EntitySeat){
					if(((EntitySeat)mc.field_71439_g.func_184187_bx()).getParentVehicle() != null){
						mc.func_175598_ae().func_188388_a(((EntitySeat)mc.field_71439_g.func_184187_bx()).getParentVehicle(), partialTicks, false);
					}
				}
			}
		}
	}

}
