package mitavex.client.packet;

import static org.junit.Assert.*;

import mitavex.CTBVehicles;
import mitavex.Host;
import mitavex.common.CTBVItemRegistry;
import mitavex.common.entity.EntitySeat;
import mitavex.common.entity.EntityVehicle;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumHand;

import org.junit.Test;

/** PacketDriveClient: what the server tells every client after a driver's PacketDrive. */
public class DriveClientTest {
	Host h;
	EntityVehicle v, cv;
	EntityPlayerMP other;
	EntityPlayer otherOnClient;

	/** A second player, on the server and (under the same id) in the client world, gets into a seat of a jeep. */
	void otherPlayerRides(int seat) {
		h = new Host();
		v = h.spawn(CTBVItemRegistry.willys_mb);
		cv = h.copy(v);
		other = new EntityPlayerMP(h.server);
		h.server.func_72838_d(other);
		otherOnClient = new EntityPlayer(h.client) { };
		otherOnClient.setEntityId(other.func_145782_y());
		h.client.func_72838_d(otherOnClient);
		v.seats.get(seat).func_184230_a(other, EnumHand.MAIN_HAND);
		h.tick(1);
	}

	/** As PacketDrive.Handler does on the server once the driver's seat has turned to yaw. */
	void serverSends(EntityPlayer driver, EntitySeat seat, float yaw, float throttle) {
		seat.field_70177_z = yaw;
		CTBVehicles.ctbvChannel.sendToAll(new PacketDriveClient(driver, seat, throttle));
	}

	@Test
	public void anotherPlayersVehicleTakesThrottleSeatsTheirParentAndTheDriverSeatTheYaw() {
		otherPlayerRides(0);
		EntitySeat driverSeat = (EntitySeat) otherOnClient.func_184187_bx();
		for (EntitySeat s : cv.seats) s.parent = null;
		cv.driversSeat = null;
		serverSends(other, v.seats.get(0), 45F, 0.4F);
		assertEquals(0.4F, cv.throttleSpeed, 0F);
		assertEquals(3, cv.seats.size());
		for (EntitySeat s : cv.seats) assertSame(cv, s.parent);
		assertSame(driverSeat, cv.driversSeat);
		assertEquals(45F, driverSeat.internalYaw, 0F);
		assertEquals(45F, driverSeat.field_70177_z, 0F);
		assertEquals(45F, driverSeat.field_70126_B, 0F);
	}

	@Test
	public void theOwnPlayersThrottleStaysAndAPassengersYawIsLeft() {
		// the client's own vehicle keeps the throttle and yaw it has
		otherPlayerRides(1);
		v.func_184230_a(h.player, EnumHand.MAIN_HAND);
		h.tick(1);
		EntitySeat ownSeat = (EntitySeat) h.clientPlayer.func_184187_bx();
		float ownYaw = ownSeat.internalYaw;
		cv.throttleSpeed = 0.2F;
		serverSends(h.player, v.seats.get(0), 45F, 0.4F);
		assertEquals(0.2F, cv.throttleSpeed, 0F);
		assertEquals(ownYaw, ownSeat.internalYaw, 0F);
		// another player's passenger seat does not take the yaw
		EntitySeat passengerSeat = (EntitySeat) otherOnClient.func_184187_bx();
		float yaw = passengerSeat.internalYaw;
		serverSends(other, v.seats.get(1), 45F, 0.4F);
		assertEquals(0.4F, cv.throttleSpeed, 0F);
		assertEquals(yaw, passengerSeat.internalYaw, 0F);
	}
}
