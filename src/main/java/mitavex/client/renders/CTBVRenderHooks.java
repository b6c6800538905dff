/*
 * Client event handlers for vehicle rendering. They register an inventory model for every item in
 * CTBVItemRegistry.itemList and draw translucent vehicle hitbox faces and a turret aim circle
 * after the world renders. They also draw fire-delay, bearing, ammo and health readouts on the
 * HUD, and cancel hand rendering for seats marked playerInvisible. The world pass computes one
 * partial-tick interpolated camera position and hands it to drawVehicleHitbox and renderAimCircle,
 * which subtract it from world coordinates so geometry is drawn camera-relative. Every handler
 * reads the shared static mc and dereferences its player field without a null check.
 */
package mitavex.client.renders;

import com.mojang.realmsclient.gui.ChatFormatting;

import ctb.CTBClientTicker;
import ctb.ClientProxy;
import ctb.loading.Settings;

import mitavex.common.CTBVItemRegistry;
import mitavex.common.entity.EntitySeat;
import mitavex.common.entity.EntityVehicle;
import mitavex.common.entity.hitboxes.VHFace;
import mitavex.common.entity.hitboxes.VehicleHitbox;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

public class CTBVRenderHooks{
	/**
	 * Shared client instance used by every handler; renderAimCircle reads it as this.mc even
	 * though it is static.
	 */
	public static Minecraft mc = Minecraft.func_71410_x();
	
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event){
		// Metadata 0 of each item maps to the inventory variant of the model named by the item's
		// registry name.
		for(Item item : CTBVItemRegistry.itemList){
			ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
		}
	}
	
	@SubscribeEvent(priority = EventPriority.LOW, receiveCanceled = true)
	public void onWorldRender(RenderWorldLastEvent event){
		EntityPlayer player = mc.field_71439_g;
		// Linear interpolation between last-tick and current coordinates; e.g. previous x 10,
		// current x 12 and partial ticks 0.25 give 10.5.
		double x = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * (double)event.getPartialTicks();
		double y = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * (double)event.getPartialTicks();
		double z = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * (double)event.getPartialTicks();
		// When func_175606_aa() is an entity other than the player, that entity's interpolated
		// position replaces the player's, so all offsets below are relative to it.
		if(mc.func_175606_aa() != player){
			x = mc.func_175606_aa().field_70142_S + (mc.func_175606_aa().field_70165_t - mc.func_175606_aa().field_70142_S) * (double)event.getPartialTicks();
			y = mc.func_175606_aa().field_70137_T + (mc.func_175606_aa().field_70163_u - mc.func_175606_aa().field_70137_T) * (double)event.getPartialTicks();
			z = mc.func_175606_aa().field_70136_U + (mc.func_175606_aa().field_70161_v - mc.func_175606_aa().field_70136_U) * (double)event.getPartialTicks();
		}
		// The aim circle is only drawn while riding a turret seat; 0.5 is its base half-size
		// before distance scaling.
		if(player.func_184187_bx() instanceof EntitySeat){
			EntitySeat seat = (EntitySeat) player.func_184187_bx();
			if(seat.isTurret){
				renderAimCircle(player, seat, event.getPartialTicks(), x, y, z, 0.5F);
			}
		}
		// Hitbox drawing is gated on the field_74330_P game setting, and only vehicles meeting the
		// player's box grown by 10 blocks on every axis are considered.
		if(mc.field_71474_y.field_74330_P){
			List list = player.field_70170_p.func_72872_a(EntityVehicle.class, player.func_174813_aQ().func_72314_b(10D, 10D, 10D));
			if(list != null && !list.isEmpty()){
	            for(int i = 0; i < list.size(); i++){
	            	EntityVehicle vehicle = (EntityVehicle) list.get(i);
	            	for(VehicleHitbox hitbox : vehicle.mainHitboxes){
	            		// Faces are refreshed from the vehicle's current state before each draw,
	            		// so the outline matches the vehicle this frame.
	            		hitbox.updateHitbox(vehicle);
	            		drawVehicleHitbox(hitbox, vehicle, x, y, z);
	            	}
	            }
			}
		}
	}
	
	/**
	 * Draws every face of the hitbox in translucent blue, offset by the camera position, with
	 * depth writes off; the closing calls restore depth writes, texturing, lighting and culling.
	 */
	private void drawVehicleHitbox(VehicleHitbox hitbox, EntityVehicle vehicle, double x, double y, double z){
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glDisable(GL11.GL_LIGHTING);
	    GL11.glDisable(GL11.GL_CULL_FACE);
	    // With depth writes off, overlapping translucent faces do not hide each other, while the
	    // depth test still hides them behind terrain.
	    GL11.glDepthMask(false);
	    GL11.glEnable(GL11.GL_DEPTH_TEST);
	    GL11.glEnable(GL11.GL_BLEND);
	    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	    GL11.glColor4f(0.0F, 0.0F, 0.5F, 0.7F);
	    GL11.glLineWidth(2.0F);
	    GL11.glDisable(GL11.GL_TEXTURE_2D);
	    Tessellator tessellator = Tessellator.func_178181_a();
	    tessellator.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181705_e);
	    GL11.glColor4f((float)0.5, (float)0.5, (float)1, 0.5F);
	    GL11.glPushMatrix();
	    GL11.glBegin(GL11.GL_QUADS);
	    // GL_QUADS consumes vertices in groups of four, so each face is expected to hold four
	    // points in winding order.
	    for(VHFace face : hitbox.hitboxFaces){
			for(Vec3d point : face.points){
			    // Subtracting the interpolated camera position turns world coordinates into the
			    // camera-relative space this render event draws in.
			    GL11.glVertex3f((float)(point.field_72450_a - x), (float)(point.field_72448_b - y), (float)(point.field_72449_c - z));
			}
	    }
	    GL11.glEnd();
	    GL11.glPopMatrix();
	    GL11.glColor4f (1.0F, 1.0F, 1.0F, 1.0F);
	    tessellator.func_78381_a();
	    GL11.glDepthMask(true);
	    GL11.glEnable (GL11.GL_TEXTURE_2D);
	    GL11.glEnable (GL11.GL_LIGHTING);
	    GL11.glEnable (GL11.GL_CULL_FACE);
	}
	
	@SideOnly(Side.CLIENT)
    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onRender(RenderGameOverlayEvent event){
        // Only the ALL overlay pass draws, so the readouts are not repeated for every overlay
        // element type.
        if(event.getType() != RenderGameOverlayEvent.ElementType.ALL){
            return;
        }
        ScaledResolution scaledresolution = new ScaledResolution(mc);
        // i and j are the scaled screen width and height; readouts are right-aligned by
        // subtracting the text width plus one font height of margin.
        int i = scaledresolution.func_78326_a();
        int j = scaledresolution.func_78328_b();
        EntityPlayer player = mc.field_71439_g;
        FontRenderer fontrenderer = mc.field_71466_p;
        if(player.func_184187_bx() instanceof EntitySeat){
        	EntitySeat seat = (EntitySeat) player.func_184187_bx();
        	if(seat.isTurret || seat.firesShells){
            	if(seat.getParentVehicle() != null){
            		EntityVehicle vehicle = seat.getParentVehicle();
            		// Shows the remaining delay in ticks while it is counting down, otherwise the
            		// full fireDelay; red means not ready, green ready.
            		float number = (vehicle.currentFireDelay > 0 ? (float) vehicle.currentFireDelay : vehicle.fireDelay);
            		TextFormatting color = (vehicle.currentFireDelay > 0 ? TextFormatting.RED : TextFormatting.GREEN);
            		// Ticks become seconds at 20 per second, rounded to one decimal; e.g. 45 ticks
            		// gives 2.25, times 10 is 22.5, which rounds to 23, so "2.3s".
            		number = number / 20;
            		number = (float) Math.round(number * 10) / 10;
            		String delayString = color + "" + number + "s";
            		// The delay sits two font heights above the bottom edge and the bearing one
            		// row higher.
            		drawString(fontrenderer, delayString, i - fontrenderer.func_78256_a(delayString) - fontrenderer.field_78288_b, j - fontrenderer.field_78288_b * 2, 16777215);
            		// Head yaw as a compass bearing, wrapped into 0..359
            		int direction = (((int)((player.field_70759_as + 180) % 360)) < 0 ? ((360 + (((int)(player.field_70759_as + 180) % 360)) )) : (((int)(player.field_70759_as + 180) % 360)));
                    // Java's % keeps the dividend's sign, which is why negatives are wrapped
                    // above: head yaw -200 gives -20 % 360 = -20, wrapped to 340, while yaw 90
                    // gives 270.
                    String bearingString = + direction + "";
            		drawString(fontrenderer, bearingString, i - fontrenderer.func_78256_a(bearingString) - fontrenderer.field_78288_b, j - fontrenderer.field_78288_b * 3, 16777215);
            		GL11.glColor4f (1.0F, 1.0F, 1.0F, 1.0F);
            	}
        	}
        	// Scoped machine-gun seats show current/max ammo in the same bottom-right slot used
        	// for the fire delay.
        	if(seat.isScoped && seat.isMGSeat() && seat.getMGItem() != null){
        		int maxAmmo = seat.getMGItem().getMaxAmmo();
        		// The selected ammo type's maxAmmo is used only when its index lies inside the
        		// ammo array; otherwise the item's own maximum stays.
        		if(seat.getMgAmmoType() >= 0 && seat.getMgAmmoType() < seat.getMGItem().ammo.length){
        			maxAmmo = seat.getMGItem().ammo[seat.getMgAmmoType()].maxAmmo;
        		}
        		String ammoString = seat.mgAmmo + "/" + maxAmmo;
        		// While reloading, the ammo count is replaced by the remaining MG delay in
        		// seconds, rounded to one decimal the same way as the fire delay.
        		if(seat.reloading){
        			float number = seat.currentMGFireDelay;
            		TextFormatting color = TextFormatting.RED;
            		number = number / 20;
            		number = (float) Math.round(number * 10) / 10;
            		ammoString = color + "" + number + "s";
        		}
        		drawString(fontrenderer, ammoString, i - fontrenderer.func_78256_a(ammoString) - fontrenderer.field_78288_b, j - fontrenderer.field_78288_b * 2, 16777215);
        	}
            // The health bar is only for drivers, is hidden while the chat screen is open, and
            // shows when tactView is on or the healthTact setting is off.
            if(seat.isDriver && seat.getParentVehicle() != null && !(mc.field_71462_r instanceof GuiChat) && (CTBClientTicker.tactView || !Settings.healthTact)){
            	GL11.glColor4f (1.0F, 1.0F, 1.0F, 1.0F);
                // Unscoped seats draw the bar 14 pixels higher.
                int yp = seat.isScoped ? 0 : 14;
                EntityVehicle vehicle = seat.getParentVehicle();
                mc.func_110434_K().func_110577_a(ClientProxy.healthbarback);
                ClientProxy.drawFullRect(10, j - 20 - yp, 152, 12);
                // The fill is the health fraction of 150 pixels inside a 152-wide frame inset by
                // one; e.g. 30 of 120 health gives 0.25, a 37-pixel fill and "25%".
                float health = vehicle.getHealth() / vehicle.getMaxHealth();
                int hw = (int) (health * 150);
                mc.func_110434_K().func_110577_a(ClientProxy.healthbarv);
                ClientProxy.drawFullRect(11, j - 19 - yp, hw, 10);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                // The percentage is centred at x 86, the middle of the frame that spans 10 to 162.
                ClientProxy.drawCenteredString(fontrenderer, ChatFormatting.WHITE + "" + (int)(health * 100) + "%", 86, j - 18 - yp, 16777215);
                GL11.glColor4f (1.0F, 1.0F, 1.0F, 1.0F);
            }
        }
    }
	/**
	 * Converts the integer screen position to floats for func_175063_a.
	 */
	public void drawString(FontRenderer fontRenderer, String text, int x, int y, int color){
        fontRenderer.func_175063_a(text, (float)x, (float)y, color);
    }
	
    @SubscribeEvent
    public void renderHandEvent(RenderHandEvent event){
    	// Hides the first-person hand by cancelling the event whenever the player's seat has
    	// playerInvisible set.
    	if(mc.field_71439_g.func_184187_bx() instanceof EntitySeat && ((EntitySeat)mc.field_71439_g.func_184187_bx()).playerInvisible){
    		event.setCanceled(true);
    	}
    }
    
	/**
	 * Draws a textured circle where the turret aims. By default it sits a fixed distance along the
	 * aim direction; when field_74320_O equals 1 it goes to the nearest hit among other vehicles'
	 * hitboxes, other entities' boxes and then blocks, enlarged with distance. The aim direction
	 * combines the driver seat's interpolated yaw, the turret rotation and the vehicle's gunPitch.
	 */
	public void renderAimCircle(EntityPlayer player, EntitySeat seat, float partialTicks, double x, double y, double z, float size){
		World world = this.mc.field_71441_e;
		GL11.glPushMatrix();
		
		EntityVehicle tank = seat.getParentVehicle();
		
		// Fixed aim distance is 10 blocks, or 20 and 15 for the two named vehicles when
		// field_74320_O is non-zero.
		float dist = 10;
		if(mc.field_71474_y.field_74320_O != 0){
			switch(tank.resourceName){
				case "tiger2": dist = 20; break;
				case "tiger1": dist = 15; break;
				default: dist = 10; break;
			}
		}
		
		double renderX = x;
		// The aim ray starts at eye height above the interpolated camera position.
		double renderY = y + mc.field_71439_g.func_70047_e();
		double renderZ = z;
		
		if(mc.field_71474_y.field_74320_O == 1){
		}
		
        float rY = player.field_70177_z;
        if(seat.isTurret){
        	// Turret yaw is the driver seat's partial-tick interpolated pYaw plus 90 and the
        	// seat's own turretRotation.
        	rY = tank.driversSeat.prevPYaw + (tank.driversSeat.pYaw - tank.driversSeat.prevPYaw) * partialTicks + 90 + seat.turretRotation;
        }
        float rP = tank.gunPitch;
        // Converts yaw and pitch in degrees to a unit look vector, with the extra pi flipping the
        // yaw; yaw 0 and pitch 0 give sinYaw 0, cosYaw -1 and pitchXZ -1, so the vector is (0, 0,
        // 1).
        float cosYaw = MathHelper.func_76134_b(-rY * 0.017453292F - (float)Math.PI);
        float sinYaw = MathHelper.func_76126_a(-rY * 0.017453292F - (float)Math.PI);
        float pitchXZ = -MathHelper.func_76134_b(-rP * 0.017453292F);
        float pitchY = MathHelper.func_76126_a(-rP * 0.017453292F);
        Vec3d posVec = new Vec3d(renderX, renderY, renderZ);
        Vec3d lookVec = new Vec3d((double)(sinYaw * pitchXZ), (double)pitchY, (double)(cosYaw * pitchXZ));
        // Default circle position: dist blocks along the look vector from the eye.
        Vec3d combinedVec = posVec.func_72441_c(lookVec.field_72450_a * dist, lookVec.field_72448_b * dist, lookVec.field_72449_c * dist);
        
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glPushMatrix();

        Tessellator tessellator = Tessellator.func_178181_a();
        GL11.glDisable(GL11.GL_LIGHTING);
        // Translating back by the camera position lets the later translations use world
        // coordinates directly.
        GL11.glTranslated(-x, -y, -z);
        
        boolean rayTraced = false;
        
        if(mc.field_71474_y.field_74320_O == 1){
            double rayTraceDist = 300.0D;
        	Vec3d entityRayTrace = null;
            AxisAlignedBB gunBox = new AxisAlignedBB(renderX, renderY, renderZ, renderX, renderY, renderZ);
            
            rayTraced = true;
            // Candidates are the entities in the eye-point box stretched 300 blocks along the look
            // vector and grown by 3, excluding func_175606_aa().
            List list = mc.field_71441_e.func_72839_b(mc.func_175606_aa(), gunBox.func_72314_b(lookVec.field_72450_a * rayTraceDist, lookVec.field_72448_b * rayTraceDist, lookVec.field_72449_c * rayTraceDist).func_72321_a(3D, 3D, 3D));
            double closestDist = rayTraceDist;
            Vec3d vehicleIntercept = null;
            for(int i = 0; i < list.size(); i++){
    			Entity entity = (Entity) list.get(i);
    			if(entity instanceof EntityVehicle){
    				// The shooter's own vehicle is skipped, so its hitboxes never block the aim.
    				if(entity == seat.getParentVehicle()){
    					continue;
    				}
    				EntityVehicle vehicle = (EntityVehicle) entity;
        			for(int p = 0; p < vehicle.mainHitboxes.size(); p++){
        				VehicleHitbox hitbox = vehicle.mainHitboxes.get(p);
        				// Vehicle hitboxes are tested with a reach of 250, and a nearer hitbox hit
        				// clears any earlier entity hit.
        				Vec3d intercept = hitbox.calculateIntercept(posVec, lookVec, 250.0F, new Vec3d(vehicle.field_70165_t, vehicle.field_70163_u, vehicle.field_70161_v));
        				if(intercept != null){
        					double interceptDist = posVec.func_72438_d(intercept);
        					if(interceptDist < closestDist){
        						vehicleIntercept = intercept;
        						entityRayTrace = null;
        						closestDist = interceptDist;
        					}
        				}
        			}
        		}
    			// Seats, vehicles (already tested through their hitboxes), players riding the same
    			// vehicle and entities failing func_70067_L are skipped for the box test.
    			if(entity instanceof EntitySeat || entity instanceof EntityVehicle || (entity instanceof EntityPlayer && entity.func_184187_bx() instanceof EntitySeat && ((EntitySeat)entity.func_184187_bx()).getParentVehicle() == seat.getParentVehicle()) || !entity.func_70067_L()){
    				continue;
    			}
    			// The box is grown by the entity's func_70111_Y margin and traced against the
    			// segment from the eye to rayTraceDist blocks along the look vector.
    			AxisAlignedBB axisalignedbb = entity.func_174813_aQ().func_72314_b((double)entity.func_70111_Y(), (double)entity.func_70111_Y(), (double)entity.func_70111_Y());
                RayTraceResult rayTraceResult = axisalignedbb.func_72327_a(posVec, posVec.func_72441_c(lookVec.field_72450_a * rayTraceDist, lookVec.field_72448_b * rayTraceDist, lookVec.field_72449_c * rayTraceDist));
                // An eye inside the box counts as a hit at distance 0, which no later candidate
                // can beat.
                if(axisalignedbb.func_72318_a(posVec)){
                	vehicleIntercept = null;
                    entityRayTrace = rayTraceResult == null ? posVec : rayTraceResult.field_72307_f;
                    closestDist = 0;
                }else if(rayTraceResult != null){
                    Vec3d hitVec = rayTraceResult.field_72307_f;
                    double hitDist = posVec.func_72438_d(hitVec);
                    if(hitDist < closestDist){
                        // The entity ridden by func_175606_aa() only counts when canRiderInteract
                        // allows it, or when an earlier hit already set the distance to 0.
                        if(entity != mc.func_175606_aa().func_184187_bx() || entity.canRiderInteract()){
                        	vehicleIntercept = null;
                        	entityRayTrace = hitVec;
                            closestDist = hitDist;
                        }else{
                        	if(closestDist == 0){
                        		vehicleIntercept = null;
                        		entityRayTrace = hitVec;
                        	}
                        }
                    }
                }
    		}
            // Hits win in the order vehicle, entity, block; the size grows by a hundredth of the
            // distance, e.g. base 0.5 at 50 blocks becomes 1.0.
            if(vehicleIntercept != null){
            	GL11.glTranslated(vehicleIntercept.field_72450_a, vehicleIntercept.field_72448_b, vehicleIntercept.field_72449_c);
            	double xx = renderX - vehicleIntercept.field_72450_a;
            	double yy = renderY - vehicleIntercept.field_72448_b;
    			double zz = renderZ - vehicleIntercept.field_72449_c;
    			double distance = (double)MathHelper.func_76133_a((xx * xx + yy * yy + zz * zz));
    			size = (float) (size + distance / 100);
            }else if(entityRayTrace != null){
            	GL11.glTranslated(entityRayTrace.field_72450_a, entityRayTrace.field_72448_b, entityRayTrace.field_72449_c);
            	double xx = renderX - entityRayTrace.field_72450_a;
            	double yy = renderY - entityRayTrace.field_72448_b;
    			double zz = renderZ - entityRayTrace.field_72449_c;
    			double distance = (double)MathHelper.func_76133_a((xx * xx + yy * yy + zz * zz));
    			size = (float) (size + distance / 100);
            }else{
            	// With no vehicle or entity hit, blocks are traced 300 blocks out; on a miss no
            	// hit translation is applied.
            	Vec3d combineVec2 = posVec.func_72441_c(lookVec.field_72450_a * rayTraceDist, lookVec.field_72448_b * rayTraceDist, lookVec.field_72449_c * rayTraceDist);
                RayTraceResult rayTrace = world.func_147447_a(posVec, combineVec2, false, true, true);
                if(rayTrace != null){
                	GL11.glTranslated(rayTrace.field_72307_f.field_72450_a, rayTrace.field_72307_f.field_72448_b, rayTrace.field_72307_f.field_72449_c);
                	double xx = renderX - rayTrace.field_72307_f.field_72450_a;
                	double yy = renderY - rayTrace.field_72307_f.field_72448_b;
        			double zz = renderZ - rayTrace.field_72307_f.field_72449_c;
        			double distance = (double)MathHelper.func_76133_a((xx * xx + yy * yy + zz * zz));
        			size = (float) (size + distance / 100);
                }
            }
        }
        
        // The fixed-distance position is used only when no trace was attempted.
        if(!rayTraced){
            GL11.glTranslated(combinedVec.field_72450_a, combinedVec.field_72448_b, combinedVec.field_72449_c);
        }
        
        // The quad is turned to the aim yaw and the player's pitch; culling and the depth test are
        // off so it shows from either side and through terrain.
        GL11.glRotatef(-rY, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-player.field_70125_A, 0.0F, 0.0F, 1.0F);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        mc.field_71446_o.func_110577_a(new ResourceLocation("ctb:textures/gui/overlay/circle.png"));
        BufferBuilder bufferbuilder = Tessellator.func_178181_a().func_178180_c();
        // One quad from -size to size, with texture coordinates spanning 0 to 1, shows the whole
        // circle texture.
        bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        bufferbuilder.func_181662_b((double)(0.0F - size), size, 0.0D).func_187315_a(0.0D, 0.0D).func_181675_d();
        bufferbuilder.func_181662_b((double)(0.0F - size), (double)(0.0F - size), 0.0D).func_187315_a(0.0D, 1.0D).func_181675_d();
        bufferbuilder.func_181662_b((double)size, (double)(0.0F - size), 0.0D).func_187315_a(1.0D, 1.0D).func_181675_d();
        bufferbuilder.func_181662_b((double)size, size, 0.0D).func_187315_a(1.0D, 0.0D).func_181675_d();
        tessellator.func_78381_a();
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_LIGHTING);
        // Two pops match the two pushes, the outer one made at the start of the method.
        GL11.glPopMatrix();
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glPopMatrix();
	}
}
