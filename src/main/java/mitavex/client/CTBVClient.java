/*
 * Client proxy: registers the client tick handler and render hooks on the event buses and binds
 * renderers to the vehicle, frustum and seat entities. It also offers helpers that start a
 * vehicle-bound sound through the game's sound handler. Forge installs it as CTBVehicles.proxy on
 * the client, so registerEvents runs in preInit and registerRenders in init.
 */
package mitavex.client;

import ctb.loading.SoundLoader;
import ctb.renders.RenderInvis;

import mitavex.client.renders.CTBVRenderHooks;
import mitavex.client.renders.RenderSeat;
import mitavex.client.renders.RenderVehicle;
import mitavex.client.sound.VehicleSound;
import mitavex.common.CTBVCommon;
import mitavex.common.entity.EntityFrustum;
import mitavex.common.entity.EntitySeat;
import mitavex.common.entity.EntityVehicle;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class CTBVClient extends CTBVCommon {

	/**
	 * Client singleton, cached once when the class loads.
	 */
	public static Minecraft mc = Minecraft.func_71410_x();
	
	public static VehicleSound playVehicleSound(EntityPlayer entityPlayer, String soundName, EntityVehicle vehicle) {
		// Overload that always passes repeats as true.
		return playVehicleSound(entityPlayer, soundName, vehicle, true);
	}
	
	public static VehicleSound playVehicleSound(EntityPlayer entityPlayer, String soundName, EntityVehicle vehicle, boolean repeats) {
		// Sound names are looked up under the ctb domain, so soundName must be registered there;
		// for example, engine resolves to ctb:engine.
		VehicleSound movingSound = new VehicleSound(entityPlayer, SoundLoader.getSoundEvent("ctb:" + soundName), SoundCategory.PLAYERS, vehicle, repeats);
		// Starts playback and returns the same VehicleSound so the caller keeps a handle to it.
		mc.func_147118_V().func_147682_a(movingSound);
		return movingSound;
	}
	
	@Override
	public void registerEvents() {
		FMLCommonHandler.instance().bus().register(new CTBVTickerClient());
	    MinecraftForge.EVENT_BUS.register(new CTBVRenderHooks());
	}
	
	@Override
	public void registerRenders() {
		
		RenderingRegistry.registerEntityRenderingHandler(EntityVehicle.class, new RenderVehicle());
		RenderingRegistry.registerEntityRenderingHandler(EntityFrustum.class, new RenderSeat());
		// Seats get an invisible renderer built from the client's render manager.
		RenderingRegistry.registerEntityRenderingHandler(EntitySeat.class, new RenderInvis(Minecraft.func_71410_x().func_175598_ae()));
	    
	}
	
}
