/*
 * Registers the four vehicle-related entity classes with Forge so they can be spawned, saved and
 * tracked for clients. Each uses a ctb resource name and a network id that is unique within the
 * mod.
 */
package mitavex.common;

import mitavex.CTBVehicles;
import mitavex.common.entity.EntityFrustum;
import mitavex.common.entity.EntitySeat;
import mitavex.common.entity.EntityStandardVehicle;
import mitavex.common.entity.EntityVehicleCamera;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class CTBVEntityRegistry {
   public static void registerEntities() {
      // After the mod instance come the tracking range in blocks, the update interval in ticks and
      // whether velocity is sent. The vehicle and camera update every tick without velocity; seats
      // and the frustum update every 3 ticks with velocity. IDs 801 to 804 must stay unique within
      // the mod.
      EntityRegistry.registerModEntity(new ResourceLocation("ctb:ww2gamervehicle"), EntityStandardVehicle.class, "ww2gamervehicle", 801, CTBVehicles.instance, 170, 1, false);
      EntityRegistry.registerModEntity(new ResourceLocation("ctb:seat"), EntitySeat.class, "seat", 802, CTBVehicles.instance, 150, 3, true);
      EntityRegistry.registerModEntity(new ResourceLocation("ctb:frustum"), EntityFrustum.class, "frustum", 803, CTBVehicles.instance, 150, 3, true);
      EntityRegistry.registerModEntity(new ResourceLocation("ctb:vehiclecamera"), EntityVehicleCamera.class, "CTBVehicleCamera", 804, CTBVehicles.instance, 64, 1, false);
   }
}
