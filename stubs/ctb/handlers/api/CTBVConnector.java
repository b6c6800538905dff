// Stand-in for the core mod's ctb.handlers.api.CTBVConnector: only what the add-on calls.
package ctb.handlers.api;

import java.util.List;
import mitavex.common.entity.EntitySeat;
import mitavex.common.entity.EntityVehicle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class CTBVConnector {
	/** The first passenger of the vehicle's driver's seat, or null (no vehicle, no seat, empty seat). */
	public static Entity getDriver(Entity p0) {
		if(!(p0 instanceof EntityVehicle)) return null;
		EntitySeat seat = ((EntityVehicle) p0).driversSeat;
		if(seat == null) return null;
		List<Entity> passengers = seat.func_184188_bt();
		return passengers == null || passengers.isEmpty() ? null : passengers.get(0);
	}

	/** Whether the player rides a seat that has a mounted gun. */
	public static boolean inMGSeat(EntityPlayer p0) {
		if(p0 == null) return false;
		Entity riding = p0.func_184187_bx();
		return riding instanceof EntitySeat && ((EntitySeat) riding).isMGSeat();
	}
}
