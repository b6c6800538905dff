// Stand-in for ctb.handlers.api.CTBVConnector: only what the add-on calls.
package ctb.handlers.api;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class CTBVConnector {
	public static Entity getDriver(Entity p0) { return null; }
	public static boolean inMGSeat(EntityPlayer p0) { return false; }
}
