/*
 * Checks the rules that remove vehicles and soldiers over time. A vehicle tagged with one match's
 * id goes once another match runs. Soldiers leave a vehicle nobody drives.
 * CTBServerTicker.gamemode is static, so each test that sets it relies on noGame clearing it
 * afterwards. tickTo works from the vehicle's own tick count, so each deadline is read as the
 * number of ticks the vehicle has existed.
 */
package mitavex.common.entity;

import static org.junit.Assert.*;

import ctb.CTBServerTicker;
import ctb.entity.EntitySoldier;
import ctb.gamemode.Gamemode;

import mitavex.Host;
import mitavex.common.CTBVItemRegistry;

import net.minecraft.util.EnumHand;

import org.junit.After;
import org.junit.Test;

public class VehicleMatchTest {

	@After
	public void noGame() {
		CTBServerTicker.gamemode = null;
	}

	/** Ticks the server and client until the vehicle has existed for the given ticks. */
	static void tickTo(Host h, EntityVehicle v, int ticksExisted) {
		// Ticks only the difference between the target and the vehicle's current age.
		h.tick(ticksExisted - v.field_70173_aa);
	}

	static EntitySoldier seated(Host h, EntitySeat seat) {
		EntitySoldier soldier = new EntitySoldier(h.server);
		// Placed at the seat and added to the world before being mounted on it.
		soldier.func_70012_b(seat.field_70165_t, seat.field_70163_u, seat.field_70161_v, 0, 0);
		h.server.func_72838_d(soldier);
		soldier.func_184220_m(seat);
		return soldier;
	}

	@Test
	public void aVehicleOfAnEarlierMatchIsRemovedAfter40Ticks() {
		Host h = new Host();
		CTBServerTicker.gamemode = new Gamemode();
		EntityVehicle v = h.spawn(CTBVItemRegistry.willys_mb);
		CTBServerTicker.gamemode = new Gamemode(); // the next match
		// At 40 ticks the vehicle is still there; the check that removes it runs on the following
		// tick.
		tickTo(h, v, 40);
		assertTrue(h.server.loadedEntityList.contains(v));
		h.tick(1);
		assertTrue(v.field_70128_L);
		assertFalse(h.server.loadedEntityList.contains(v));
		// Gone from the client too, not only from the server.
		assertNull(h.client.func_73045_a(v.func_145782_y()));
	}

	@Test
	public void aVehicleStaysInItsOwnMatchOrWithNoGameAndOneFromBeforeAnyGameGoes() {
		Host h = new Host();
		Gamemode match = new Gamemode();
		CTBServerTicker.gamemode = match;
		EntityVehicle ours = h.spawn(CTBVItemRegistry.willys_mb);
		CTBServerTicker.gamemode = null;
		h.player.func_70012_b(0.5, 4, 8.5, 0, 0);
		EntityVehicle older = h.spawn(CTBVItemRegistry.willys_mb);
		tickTo(h, ours, 60);
		// With no gamemode, neither vehicle is removed, whatever its match id.
		assertFalse(ours.field_70128_L || older.field_70128_L); // no game
		CTBServerTicker.gamemode = match;
		h.tick(1);
		assertFalse(ours.field_70128_L);
		// Once this match runs again, the vehicle spawned with no game is removed and the one
		// tagged with this match stays.
		assertTrue(older.field_70128_L); // no match id
	}

	@Test
	public void soldiersGetOutOfAVehicleNobodyDrivesAfter200Ticks() {
		Host h = new Host();
		EntityVehicle v = h.spawn(CTBVItemRegistry.wc51);
		EntitySoldier soldier = seated(h, v.seats.get(1));
		// At 200 ticks the soldier is still seated; by 220 it has got out on the server and on the
		// client.
		tickTo(h, v, 200);
		assertSame(v.seats.get(1), soldier.func_184187_bx());
		tickTo(h, v, 220);
		assertNull(soldier.func_184187_bx());
		assertNull(h.copy(soldier).func_184187_bx());
	}

	@Test
	public void soldiersStayWhileSomeoneDrivesAndPlayersAlwaysStay() {
		Host h = new Host();
		EntityVehicle driven = h.spawn(CTBVItemRegistry.wc51);
		driven.func_184230_a(h.player, EnumHand.MAIN_HAND);
		EntitySoldier soldier = seated(h, driven.seats.get(1));
		tickTo(h, driven, 240);
		assertSame(driven.seats.get(1), soldier.func_184187_bx());

		h = new Host();
		EntityVehicle parked = h.spawn(CTBVItemRegistry.wc51);
		h.player.func_184220_m(parked.seats.get(1));
		tickTo(h, parked, 240);
		assertSame(parked.seats.get(1), h.player.func_184187_bx());

		// A soldier at the wheel counts as someone driving, and the vehicle stands.
		h = new Host();
		parked = h.spawn(CTBVItemRegistry.wc51);
		soldier = seated(h, parked.seats.get(0));
		tickTo(h, parked, 240);
		assertSame(parked.seats.get(0), soldier.func_184187_bx());
		assertEquals(0.5, parked.field_70161_v, 1e-9);
	}
}
