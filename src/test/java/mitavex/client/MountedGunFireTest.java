package mitavex.client;

import static org.junit.Assert.*;

import ctb.CTB;
import ctb.ClientProxy;
import ctb.loading.Settings;
import ctb.packet.client.PacketSoundClient;
import ctb.packet.server.PacketAttackEntities;

import mitavex.CTBVehicles;
import mitavex.Host;
import mitavex.common.CTBVItemRegistry;
import mitavex.common.entity.EntitySeat;
import mitavex.common.entity.EntityVehicle;
import mitavex.common.packet.PacketShellFire;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Firing a mounted gun from a turret or scoped MG seat: fireMG, PacketShellFire type 1, the attack, ammo and reloads. */
public class MountedGunFireTest {
	Host h;
	EntityVehicle v;
	EntitySeat seat;

	float roll;

	@Before
	public void load() {
		Host.load();
		roll = ClientProxy.rollAmount;
	}

	/** Firing rolls the view (a static of the core mod's client) */
	@After
	public void reset() {
		Settings.fireKey = false;
		ClientProxy.rollAmount = roll;
	}

	/** The player gets into that seat of a new vehicle; the client's copy of the seat. */
	EntitySeat man(Item item, int seatIndex) {
		h = new Host();
		v = h.spawn(item);
		v.seats.get(seatIndex).func_184230_a(h.player, EnumHand.MAIN_HAND);
		h.tick(1);
		CTBVehicles.ctbvChannel.sent.clear();
		CTB.ctbChannel.sent.clear();
		return seat = (EntitySeat) h.clientPlayer.func_184187_bx();
	}

	/** One client tick with the fire key down; the PacketShellFire messages it sent. */
	List<PacketShellFire> fire() {
		CTBVehicles.ctbvChannel.sent.clear();
		Settings.fireKey = true;
		h.clientTick();
		Settings.fireKey = false;
		List<PacketShellFire> shots = new ArrayList<>();
		for (Object m : CTBVehicles.ctbvChannel.sent) if (m instanceof PacketShellFire) shots.add((PacketShellFire) m);
		return shots;
	}

	@Test
	public void theFireKeyFiresTheMountedGunOnBothSidesAndTakesARound() {
		man(CTBVItemRegistry.tks, 0);
		assertEquals(30, seat.mgAmmo);
		h.clientPlayer.field_70177_z = 20F;
		List<PacketShellFire> shots = fire();
		assertEquals(1, shots.size());
		assertEquals(1, shots.get(0).type);
		assertEquals(20F, shots.get(0).turretRotation, 0F);
		assertEquals(29, seat.mgAmmo);
		assertEquals(3, seat.currentMGFireDelay);
		assertEquals(3, v.seats.get(0).currentMGFireDelay);
		assertTrue(h.client.playedSounds.contains("ctb:hotchkiss14Fire"));
		int sounds = 0, attacks = 0;
		for (Object m : CTB.ctbChannel.sent) {
			if (m instanceof PacketSoundClient && ((PacketSoundClient) m).sound.equals("ctb:hotchkiss14Fire")) sounds++;
			if (m instanceof PacketAttackEntities) attacks++;
		}
		assertEquals("client and server fireMG", 2, sounds);
		assertEquals(1, attacks);
		// the next round only once the gun's delay has run
		assertTrue(fire().isEmpty());
		h.tick(3);
		assertEquals(1, fire().size());
		assertEquals(28, seat.mgAmmo);
	}

	@Test
	public void theLastRoundStartsAReloadOfFourSecondsOrOneAndAHalfForSmallMagazinesThatAreNotBoltAction() {
		Object[][] cases = {
				{ CTBVItemRegistry.tks, 0, 30, 30 },                 // 30-round hotchkiss14, automatic: 1.5 s
				{ CTBVItemRegistry.tks20mm, 0, 80, 10 },             // the nkm38: 4 s though it holds 10
				{ CTBVItemRegistry.kugelpanzer, 0, 80, 250 },        // 250-round belt: 4 s
				{ CTBVItemRegistry.universal_carrier_at, 1, 80, 5 }, // bolt action Boys: 4 s
		};
		for (Object[] c : cases) {
			man((Item) c[0], (Integer) c[1]);
			seat.mgAmmo = 1;
			assertEquals(1, fire().size());
			assertTrue(seat.reloading);
			assertEquals(c[0].toString(), c[2], seat.currentMGFireDelay);
			assertEquals(c[3], seat.mgAmmo);
		}
		// no shot until the reload has run, then the gun fires from the new load
		man(CTBVItemRegistry.tks, 0);
		seat.mgAmmo = 1;
		fire();
		h.tick(29);
		assertTrue(fire().isEmpty());
		h.tick(1);
		assertEquals(1, fire().size());
		assertFalse(seat.reloading);
		assertEquals(29, seat.mgAmmo);
	}

	@Test
	public void aTurretAimsByItsRotationAnUnscopedMGSeatLeavesFiringToTheHeldGun() {
		man(CTBVItemRegistry.ba64, 0);
		assertTrue(seat.isTurret);
		// the player looks 50 degrees aside; the turret turns 2 degrees a tick after the look
		h.clientPlayer.field_70177_z += 50F;
		h.tick(3);
		assertEquals(6F, seat.turretRotation, 0F);
		List<PacketShellFire> shots = fire();
		assertEquals(1, shots.size());
		assertEquals(seat.internalYaw + 6F + 90F, shots.get(0).turretRotation, 0F);

		man(CTBVItemRegistry.willys_mb_mg, 2);
		assertTrue(seat.isMGSeat());
		assertTrue(fire().isEmpty());
		assertEquals(0, seat.currentMGFireDelay);
	}
}
