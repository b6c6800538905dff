/*
 * Forge entry point for the vehicles add-on, which needs the ctb mod loaded first. Pre-init flags
 * the core mod as having vehicles installed, opens the ctbvChannel network channel and registers
 * four packet types, then registers entities, items and the sided proxy's event listeners. Init
 * registers renders, sets the vehicles tab icon, registers the empty event listener and utility
 * vehicle progression. In a client developer environment, init also writes a default item model
 * JSON for each item that has none. Forge fills proxy with CTBVClient on the client and CTBVCommon
 * on the server.
 */
package mitavex;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ctb.CTB;

import mitavex.client.packet.PacketDriveClient;
import mitavex.client.packet.PacketVehicleSoundClient;
import mitavex.common.CTBVCommon;
import mitavex.common.CTBVEntityRegistry;
import mitavex.common.CTBVItemRegistry;
import mitavex.common.VehicleProgression;
import mitavex.common.packet.PacketDrive;
import mitavex.common.packet.PacketShellFire;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = "mitavex", name = "Call to Battle Vehicles", version = CTBVehicles.ctbv_version, dependencies = "required-after:ctb", acceptedMinecraftVersions = "[1.12.2]")
public class CTBVehicles {

	public static final String ctbv_version = "3.10";
	@SidedProxy(clientSide = "mitavex.client.CTBVClient", serverSide = "mitavex.common.CTBVCommon")
	public static CTBVCommon proxy;
	@Mod.Instance("mitavex")
	public static CTBVehicles instance;
	
	public static final String RESOURCE_LOCATION = "mitavex";
	public static SimpleNetworkWrapper ctbvChannel;
	
	/**
	 * Packet discriminator counter; each registerMessage call takes the next value, so the
	 * registration order in preInit fixes the ids both sides must agree on.
	 */
	private int packetID = 0;
	
	/**
	 * Returns the current value and then increments it, so the first call yields 0.
	 */
	private int getNextPacketID() {
		return packetID++;
	}
	
	public static String getVehiclesVersion() {
		return ctbv_version;
	}
	
    @Mod.EventHandler
    public void serverStart(FMLServerStartingEvent event) {
    	CTB.ctbvInstalled = true;
    }
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
    	
    	CTB.ctbvInstalled = true;
    	ctbvChannel = NetworkRegistry.INSTANCE.newSimpleChannel("ctbvChannel");
    	// Ids follow registration order: PacketDrive 0, PacketDriveClient 1, PacketShellFire 2,
    	// PacketVehicleSoundClient 3; the Side argument names the side that handles each message.
    	ctbvChannel.registerMessage(PacketDrive.Handler.class, PacketDrive.class, getNextPacketID(), Side.SERVER);
    	ctbvChannel.registerMessage(PacketDriveClient.Handler.class, PacketDriveClient.class, getNextPacketID(), Side.CLIENT);
    	ctbvChannel.registerMessage(PacketShellFire.Handler.class, PacketShellFire.class, getNextPacketID(), Side.SERVER);
		ctbvChannel.registerMessage(PacketVehicleSoundClient.Handler.class, PacketVehicleSoundClient.class, getNextPacketID(), Side.CLIENT);
    	
    	CTBVEntityRegistry.registerEntities();
    	if(event.getSide() == Side.CLIENT) {
    	}
    	CTBVItemRegistry.registerItems();
	    // On the client, this registers CTBVTickerClient and CTBVRenderHooks.
	    proxy.registerEvents();
    }
    
    @Mod.EventHandler
    public void load(FMLInitializationEvent event) {
	    proxy.registerRenders();
	    
	    // Uses the willys_mb_mg item as the tab icon; it exists by now because items were
	    // registered in preInit, which runs before init.
	    CTB.tabvehicles.item = CTBVItemRegistry.willys_mb_mg;
	    MinecraftForge.EVENT_BUS.register(new CTBVEvents());
	    
	    VehicleProgression.registerUtilityVehicles();
	    
	    // In the dev environment, write a default item model json for every item that has none yet
	    if(event.getSide() == Side.CLIENT && CTB.developerEnvironment) {
	    	Gson gson = new Gson();
	        System.out.println("Generating missing item json files");
	    	
	        for(Item i : CTBVItemRegistry.items) {
	        	ResourceLocation r = i.getRegistryName();
	        	// Items without a registry name are skipped, since the file name is built from it.
	        	if(r==null) continue;
	        	// Uses the path part of the registry name, without the domain, as both the file
	        	// name and the texture name.
	        	String n = r.func_110623_a();
	        	// Resolves one directory above CTB.mcDir into the source tree, so this only finds
	        	// the models folder in a source checkout; an item named foo maps to
	        	// models/item/foo.json.
	        	File f = new File(CTB.mcDir, "../src/main/resources/assets/mitavex/models/item/" + n + ".json");
	        	// Existing files are never overwritten; only missing models are generated, with
	        	// parent item/generated and layer0 mitavex:items/foo for the foo example.
	        	if(!f.exists()) {
	        		JsonObject data = new JsonObject();
	        		data.addProperty("parent", "item/generated");
	        		JsonObject textures = new JsonObject();
	        		textures.addProperty("layer0", "mitavex:items/" + n);
	        		data.add("textures", textures);
	   		     
	        		// The mkdirs result is not checked; if the directory cannot be made,
	        		// FileWriter throws the IOException handled below.
	        		f.getParentFile().mkdirs();
	        		try(FileWriter writer = new FileWriter(f)) {
	        			gson.toJson(data, writer);
	        			System.out.println("Generated: " + f.getAbsolutePath());
	        		} catch(IOException e) {
	        			// A write failure is only printed, and the loop carries on with the next
	        			// item.
	        			e.printStackTrace();
	        		}
	        	} 
	        }
	    	
	    }
    }
    
}
