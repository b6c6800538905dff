package mitavex.client;

import static org.junit.Assert.*;

import mitavex.Host;
import mitavex.common.CTBVItemRegistry;
import mitavex.common.entity.EntitySeat;
import mitavex.common.entity.EntityVehicle;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

import org.junit.Test;

/** The camera limits of a seat, as Forge sets up the camera each frame (CTBVTickerClient on the FML bus). */
public class CameraTest {
	static {
		Host.load(); // fills CTBVItemRegistry before the tests name its items
	}
	private Host h;
	private EntityPlayerSP p;

	/** In a fresh world, the player gets in that seat of a new vehicle of that item; the client seat. */
	private EntitySeat ride(Item item, int seat) {
		h = new Host();
		p = h.clientPlayer;
		EntityVehicle v = h.spawn(item);
		h.tick(2);
		assertTrue(v.seats.get(seat).func_184230_a(h.player, EnumHand.MAIN_HAND));
		h.tick(1);
		return (EntitySeat) p.func_184187_bx();
	}

	/** One camera set-up with the player's yaw and pitch set first; the event after the handlers. */
	private EntityViewRenderEvent.CameraSetup frame(float yaw, float pitch) {
		p.field_70177_z = yaw;
		p.field_70125_A = pitch;
		EntityViewRenderEvent.CameraSetup e = new EntityViewRenderEvent.CameraSetup(yaw + 180, pitch, 0);
		FMLCommonHandler.instance().bus().post(e);
		return e;
	}

	@Test
	public void aSeatHoldsTheCameraInsideItsYawAndPitchLimits() {
		// kp.s: the driver may look 10 degrees either side of ahead (yaw + 90), 15 down and 10 up
		EntitySeat seat = ride(CTBVItemRegistry.kugelpanzers, 0);
		float ahead = seat.internalYaw + 90;

		EntityViewRenderEvent.CameraSetup e = frame(ahead + 40, -40);
		assertEquals(ahead + 10, p.field_70177_z, 1e-4);
		assertEquals(ahead + 190, e.getYaw(), 1e-4);
		assertEquals(-15, p.field_70125_A, 0);
		assertEquals(-15, e.getPitch(), 0);

		e = frame(ahead - 40, 40);
		assertEquals(ahead - 10, p.field_70177_z, 1e-4);
		assertEquals(ahead + 170, e.getYaw(), 1e-4);
		assertEquals(10, e.getPitch(), 0);

		e = frame(ahead + 5, 5);
		assertEquals(ahead + 5, p.field_70177_z, 1e-4);
		assertEquals(ahead + 185, e.getYaw(), 1e-4);
		assertEquals(5, e.getPitch(), 0);
	}

	@Test
	public void aSideSeatsRangeTurnsWithItsYawOffsetAndASeatWithoutYawLimitsLeavesYawFree() {
		// hoha: seat 2 faces left (offset -90) with 145 degrees either way
		EntitySeat side = ride(CTBVItemRegistry.hoha, 2);
		float ahead = side.internalYaw - 90 + 90;
		frame(ahead + 150, 0);
		assertEquals(ahead + 145, p.field_70177_z, 1e-4);
		frame(ahead - 140, 0);
		assertEquals(ahead - 140, p.field_70177_z, 1e-4);

		// ba64: the turret driver has pitch limits only
		ride(CTBVItemRegistry.ba64, 0);
		EntityViewRenderEvent.CameraSetup e = frame(1000, 80);
		assertEquals(1000, p.field_70177_z, 0);
		assertEquals(1180, e.getYaw(), 0);
		assertEquals(10, p.field_70125_A, 0);

		// on foot nothing is held
		h.player.func_184210_p();
		h.tick(1);
		e = frame(1000, 80);
		assertEquals(1000, p.field_70177_z, 0);
		assertEquals(80, e.getPitch(), 0);
	}
}
