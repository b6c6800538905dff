/*
 * Draws the machine gun mounted on a vehicle seat, choosing the gun item, scale and offsets from
 * the vehicle's resourceName and the seat index. renderMGFor finds the seat's player passenger and
 * skips drawing when that player is the local one in the view mode checked there. It then hands a
 * fixed item and placement to renderMG, which lazily attaches the gun's RenderGun, places the
 * model, draws a muzzle flame when the first passenger is firing, and renders bullets, ammo and
 * the gun body. All work is wrapped in balanced GL matrix pushes and pops so the caller's
 * transform is left unchanged.
 */
package mitavex.client.renders;

import ctb.CTB;
import ctb.ctbplayer.CTBPlayer;
import ctb.entity.EntitySoldier;
import ctb.items.AmmoType;
import ctb.items.ItemAttachment;
import ctb.items.ItemGun;
import ctb.loading.Settings;
import ctb.models.ModelBeardieBase;
import ctb.models.ModelFlame;
import ctb.renders.item.RenderGun;
import ctb.renders.item.RenderMachineGun;

import mitavex.common.entity.EntitySeat;
import mitavex.common.entity.EntityVehicle;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

class RenderVehicleMGs {

	private static final HashMap<String, Integer> displayLists = new HashMap<>();
	/**
	 * Client instance shared by every call, used for the local player, view settings and the
	 * texture manager.
	 */
	private static final Minecraft mc = Minecraft.func_71410_x();


	/**
	 * Renders the mounted machine gun of a vehicle seat given the current transformation matrix,
	 * unless the local player sits on that seat in first person view.
	 */
	static void renderMGFor(EntityVehicle parent, EntitySeat seat, int index) {
		EntityPlayer player;
		GL11.glPushMatrix();
		player= null;
		// Takes the first passenger that is an EntityPlayer; with none, player stays null and the
		// first-person skip below cannot apply unless the local player is also null.
		for(int i=0;i<seat.func_184188_bt().size();i++) {
			Entity e = seat.func_184188_bt().get(i);
			if(e instanceof EntityPlayer) { player = (EntityPlayer) e; break; }
		}
		if(!(player==mc.field_71439_g && mc.field_71474_y.field_74320_O == 0)) {
			// These are independent ifs using contains, so a name holding several of the
			// substrings renders several guns on the same seat.
			if(parent.resourceName.contains("m3a1_scout")) {
				if(index==0) {
					renderMG(seat,CTB.m2Browning,1.8F,-9.4F,-41F,0F);
				}
				if(index==1) {
					// Seats 1 and 2 are mirrored: both turn 180 degrees, then rotate -15 or +15
					// degrees with the Z offset flipped from -3.4 to 3.4.
					GL11.glPushMatrix();
					GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
					GL11.glRotatef(-15.0F, 0.0F, 1.0F, 0.0F);
					renderMG(seat,CTB.m1919a4,1.8F,44.8F,-34.5F,-3.4F);
					GL11.glPopMatrix();
				}
				if(index==2) {
					GL11.glPushMatrix();
					GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
					GL11.glRotatef(15.0F, 0.0F, 1.0F, 0.0F);
					renderMG(seat,CTB.m1919a4,1.8F,44.8F,-34.5F,3.4F);
					GL11.glPopMatrix();
				}
			}
			if(parent.resourceName.contains("hoha")) {
				renderMG(seat,CTB.type97tank,1.4F,13,-40F,-1.24F);
			}
			if(parent.resourceName.contains("sdkfz250")) {
				renderMG(seat,CTB.mg34_folded,2.4F,-4F,-37.95F,0.3F);
			}
			// The order matters because contains("kp") also matches "kp.s" and "kp.j"; for "kp.s"
			// only the dtm is drawn.
			if(parent.resourceName.contains("kp.s")) {
				renderMG(seat,CTB.dtm,2.4F,3.0F,-16.3F,0.15F);
			}else if(parent.resourceName.contains("kp.j")) {
				renderMG(seat,CTB.type97tank,1.4F,6.0F,-16.2F,-0.1F);
			}else if(parent.resourceName.contains("kp")) {
				renderMG(seat,CTB.mg34_folded,2.4F,9.5F,-14F,0.15F);
			}
			if(parent.resourceName.contains("cardenloyd")) {
				renderMG(seat,CTB.vickersMG,1.2F,3.0F,-20.3F,-9.85F);
			}
			if(parent.resourceName.equalsIgnoreCase("ucarrier")) {
				renderMG(seat,CTB.bren,1.0F,30.3F,-24.85F,9.2F);
			}
			if(parent.resourceName.equalsIgnoreCase("ucarrier_at")) {
				// Draws the gun currently held by the seat, so each of the two weapons gets its
				// own placement.
				if(seat.getMGItem() == CTB.boysAT) {
					renderMG(seat,CTB.boysAT,1.8F,30.75F,-23.3F,8.9F);
				}
				if(seat.getMGItem() == CTB.bren) {
					renderMG(seat,CTB.bren,1.0F,-7,-41.0F,7.2F);
				}
			}
			if(parent.resourceName.equalsIgnoreCase("willys_mb_mg") || parent.resourceName.equalsIgnoreCase("willys_mb_mg,s")) {
				renderMG(seat,CTB.m1919a4_jeep,1.8F,-25F,-35F,0F);
			}
			if(parent.resourceName.equalsIgnoreCase("willys_mb_mg.50") || parent.resourceName.equalsIgnoreCase("willys_mb_mg,s.50")) {
				renderMG(seat,CTB.m2Browning_jeep,1.8F,-25F,-35F,0F);
			}
			if(parent.resourceName.equalsIgnoreCase("wc51_mg.50")) {
				renderMG(seat,CTB.m2Browning_jeep,2.4F,-20F,-40F,0F);
			}
			if(parent.resourceName.equalsIgnoreCase("kubelwagen_mg")) {
				renderMG(seat,CTB.mg34_folded,2.4F,10F,-24.4F,-7.9F);
			}
			if(parent.resourceName.equalsIgnoreCase("kubelwagen_mg.42")) {
				renderMG(seat,CTB.mg42_folded,2.4F,10F,-24.4F,-7.9F);
			}
		}
		GL11.glPopMatrix();
	}

	private static void renderMG(EntitySeat seat, Item gun, float scale, float mOffX, float mOffY, float mOffZ) {
		// Items that are not ItemGun are silently not rendered.
		if (gun instanceof ItemGun) {
			renderMG(seat, (ItemGun) gun, scale, mOffX, mOffY, mOffZ);
		}
	}

	private static void renderMG(EntitySeat seat, ItemGun gun, float scale, float mOffX, float mOffY, float mOffZ) {
		// Caches the renderer on the gun item, so the lookup and model load run only on the first
		// call for that item.
		if(gun.renderGun == null){
			gun.renderGun = (RenderGun) RenderGun.renders.get(gun);
			if(!gun.renderGun.loadedModel) gun.renderGun.loadGunModel(gun);
		}
		ModelBeardieBase model = gun.model;
		GL11.glPushMatrix();
		GL11.glTranslatef(model.whOffX, model.whOffY, model.whOffZ);
		GL11.glRotatef(180.0F, 1.0F, 0.0F, 1.0F);
		// Creative-mode debug view for the named user uses the model's own offsets
		if (mc.field_71439_g.field_71075_bZ.field_75098_d && mc.field_71439_g.func_70005_c_().equalsIgnoreCase("ModDeveloper") && mc.field_71474_y.field_74330_P) {
			// Offsets are in sixteenths of a block, so mOffY -40 moves the gun by -2.5 units.
			GL11.glTranslatef(model.mOffX*0.0625F, model.mOffY*0.0625F, model.mOffZ*0.0625F);
		} else {
			GL11.glTranslatef(mOffX*0.0625F, mOffY*0.0625F, mOffZ*0.0625F);
		}

		ItemStack stack = new ItemStack(gun);
		// A barrel attachment, if present, supplies its own flame position in place of the gun
		// model's.
		ItemAttachment ba = gun.getBarrel(stack);
		ModelBeardieBase bam = null;
		if (ba != null) {
			bam = ba.getModelForGun(gun);
		}

		//Muzzle flame is rendered before the gun model
		GL11.glPushMatrix();
		// Only the first passenger's showFlame decides the flash; flamethrowers and rockets never
		// get one.
		if (!Settings.airsoft_mode && !seat.func_184188_bt().isEmpty()) {
			Entity passenger = seat.func_184188_bt().get(0);
			if (gun.gType != ItemGun.GunType.flamethrower && gun.gType != ItemGun.GunType.rocket) {
				float showFlame = 0.0F;
				if (passenger instanceof EntityPlayer) {
					showFlame = CTBPlayer.get((EntityPlayer) passenger).showFlame;
				} else if (passenger instanceof EntitySoldier) {
					showFlame = ((EntitySoldier) passenger).showFlame;
				}
				if (showFlame > 0.0F) {
					GlStateManager.func_179140_f();
					// The value is split into a low part (% 65536) and a high part (/ 65536) for
					// the lightmap coordinates, so the flame is not darkened by world light.
					int brightness = 15728880;
					int blockLight = brightness % 65536;
					int skyLight = brightness / 65536;
					OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) blockLight, (float) skyLight);
					GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
					GlStateManager.func_179145_e();
					
					float fPX = bam == null ? model.flamePosX : bam.flamePosX;
					float fPY = bam == null ? model.flamePosY : bam.flamePosY;
					float fPZ = bam == null ? model.flamePosZ : bam.flamePosZ;
					ModelFlame flame = new ModelFlame();
					// The flame is drawn before the glScalef calls below, so the position is
					// scaled by hand with the same factor, e.g. scale 2.4 gives 0.9.
					float fpScale = scale * 0.375F;
					flame.render(gun, null, stack, fPX * fpScale, fPY * fpScale, fPZ * fpScale);
				}
			}
		}
		GL11.glPopMatrix();

		GL11.glScalef(0.375F, 0.375F, 0.375F);
		GL11.glScalef(scale, scale, scale);

		// With no ammo the texture path uses the literal text "null".
		String bTex = "null";
		if (gun.ammo.length > 0) {
			if (gun.ammo[0].type == AmmoType.bullet) {
				bTex = gun.ammo[0].modelType + "/" + gun.ammo[0].resourceName;
			} else {
				// Non-bullet ammo takes its texture from its cartridge.
				bTex = gun.ammo[0].cartridge.modelType + "/" + gun.ammo[0].cartridge.resourceName;
			}
		}
		// Each texture bind applies to the draws that follow it, so the bullet texture must come
		// before renderLoadedBullets and the gun texture before the ammo and body.
		mc.field_71446_o.func_110577_a(new ResourceLocation("ctb:textures/model/bullets/" + bTex + ".png"));
		model.renderLoadedBullets(seat);

		mc.field_71446_o.func_110577_a(new ResourceLocation("ctb:textures/model/guns/" + gun.gType.toString() + "/" + gun.baseName + "/" + gun.resourceName + ".jpg"));
		model.renderAmmo(seat);
		// The advanced path gets the seat's ammo type, ammo count, entity id and the parent
		// vehicle's resource name, or null when there is no parent.
		if (gun.renderGun.model_bmod != null) {
			RenderMachineGun.renderMGAdvancedModel(gun.renderGun, gun, seat.getMgAmmoType(), seat.mgAmmo, seat.func_145782_y(), seat.getParentVehicle()!=null?seat.getParentVehicle().getResourceName():null);
		} else {
			model.func_78088_a(seat, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
		}
		GL11.glPopMatrix();
	}

}
