package mitavex.common.entity;

import static org.junit.Assert.*;

import mitavex.Host;
import mitavex.common.CTBVItemRegistry;

import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;

import org.junit.Test;

public class TurretTest {

	/** The player gets into the vehicle's first seat; the vehicle faces yaw -90, so the turret's target is the player's yaw. */
	static EntitySeat ride(Host h, Item item) {
		EntityVehicle v = h.spawn(item);
		v.func_184230_a(h.player, EnumHand.MAIN_HAND);
		h.tick(1);
		return (EntitySeat) h.player.func_184187_bx();
	}

	/** The player looks toward yaw for n ticks; the turret's rotation afterwards. */
	static float turn(Host h, EntitySeat seat, float yaw, int n) {
		h.player.field_70177_z = yaw;
		h.tick(n);
		return seat.turretRotation;
	}

	@Test
	public void aRiddenTurretTurnsTowardTheRidersYawByItsSpeedTheShortWayRound() {
		Host h = new Host();
		EntitySeat turret = ride(h, CTBVItemRegistry.ba64);
		assertTrue(turret.isTurret);
		assertEquals(0, turret.turretRotation, 0);
		// 200 lies 160 degrees the other way round: 2 a tick downward, through 0
		assertEquals(354, turn(h, turret, 200, 3), 0);
	}

	@Test
	public void theTurretWrapsAt360AndSnapsToATargetWithinOneStep() {
		Host h = new Host();
		EntitySeat turret = ride(h, CTBVItemRegistry.ba64);
		assertEquals(350, turn(h, turret, 350, 5), 0); // 358, 356, 354, 352, 350
		assertEquals(0, turn(h, turret, 10, 5), 0); // 352 ... 360, which reads 0
		assertEquals(10, turn(h, turret, 11, 5), 0);
		assertEquals(11, turn(h, turret, 11, 1), 0); // 1 short: snaps
		assertEquals(11, turn(h, turret, 11, 3), 0);

		Host h2 = new Host();
		EntitySeat seat = ride(h2, CTBVItemRegistry.wc51); // not a turret
		assertEquals(0, turn(h2, seat, 200, 3), 0);
	}
}
