/*
 * Hits vehicles with DamageSources of given types from players on given sides, then checks which
 * hits are refused, the health left, the wreck and the kill XP. The host player is on side 2,
 * against a side-1 driver, so a hit is accepted or refused by the shooter's side against the
 * driver's and by whether the shooter rides the vehicle. Also covered: the wreck's removal after
 * 2400 ticks, and a creative player's blow removing the vehicle.
 */
package mitavex.common.entity;

import static org.junit.Assert.*;

import ctb.ctbplayer.CTBPlayer;

import mitavex.Host;
import mitavex.common.CTBVItemRegistry;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;

import org.junit.Test;

public class VehicleDamageTest {

	/**
	 * A separate server player at 3, 4, 3 with the given name and side.
	 */
	private static EntityPlayerMP player(Host h, String name, int side) {
		EntityPlayerMP p = new EntityPlayerMP(h.server);
		p.name = name;
		p.func_70012_b(3, 4, 3, 0, 0);
		h.server.func_72838_d(p);
		CTBPlayer.get(p).side = side;
		return p;
	}

	private static boolean hit(EntityVehicle v, String type, EntityPlayerMP by, float amount) {
		// Returns whether the vehicle accepted the hit.
		return v.func_70097_a(new DamageSource(type, by), amount);
	}

	@Test
	public void hitsFromRidersAndTheDriversSideAreRefusedOthersWreckTheVehicleWhichIsGoneAfter2400Ticks() {
		Host h = new Host();
		CTBPlayer.get(h.player).side = 2;
		EntityVehicle v = h.spawn(CTBVItemRegistry.willys_mb);
		EntityPlayerMP driver = player(h, "Driver", 1), rider = player(h, "Rider", 2), friend = player(h, "Friend", 1);
		v.func_184230_a(driver, EnumHand.MAIN_HAND);
		v.func_184230_a(rider, EnumHand.MAIN_HAND);
		h.tick(1);

		assertFalse(hit(v, "gun", rider, 50));
		assertFalse(hit(v, "gun", friend, 50));
		// 120 is the jeep's full health, untouched by the two refused hits.
		assertEquals(120, v.getHealth(), 0);
		assertTrue(hit(v, "gun", h.player, 50));
		assertEquals(70, v.getHealth(), 0);
		h.tick(1);
		// The new health reaches the client copy by the next tick.
		assertEquals(70, h.copy(v).getHealth(), 0);
		assertFalse(h.server.playedSounds.contains("ctb:explode_v"));

		assertTrue(hit(v, "gun", h.player, 70));
		assertEquals(0, v.getHealth(), 0);
		// The kill XP goes to the shooter and names the driver.
		assertEquals("vehicle_kill", CTBPlayer.get(h.player).xpReasons.get(0));
		assertEquals("Driver", CTBPlayer.get(h.player).xpNames.get(0));
		assertNull(driver.func_184187_bx());
		assertNull(rider.func_184187_bx());
		assertTrue(h.server.playedSounds.contains("ctb:explode_v"));

		// 2399 ticks leave the wreck in place; the 2400th removes it from the server and from the
		// client.
		h.tick(2399);
		assertFalse(v.field_70128_L);
		h.tick(1);
		assertTrue(v.field_70128_L);
		assertFalse(h.server.loadedEntityList.contains(v));
		assertNull(h.copy(v));
	}

	@Test
	public void aCreativePlayersBlowRemovesItUnlessGunGrenadeOrExplosionAndOnlyPlayerDriversGiveKillXP() {
		Host h = new Host();
		h.player.field_71075_bZ.field_75098_d = true;
		EntityVehicle v = h.spawn(CTBVItemRegistry.willys_mb);
		for (String type : new String[] { "gun", "gren", "explosion" })
			assertTrue(hit(v, type, h.player, 10));
		assertEquals(90, v.getHealth(), 0);
		assertFalse(v.field_70128_L);
		// Any other type of hit from a creative player removes the vehicle at once, and the damage
		// is still taken.
		assertTrue(hit(v, "player", h.player, 10));
		assertTrue(v.field_70128_L);
		assertEquals(80, v.getHealth(), 0);

		// An empty vehicle: any side may hit it; its wreck gives no XP and takes no more hits.
		h = new Host();
		v = h.spawn(CTBVItemRegistry.willys_mb);
		// An explosion with no entity behind it is accepted too.
		assertTrue(hit(v, "explosion", null, 20));
		assertTrue(hit(v, "gun", h.player, 100));
		assertEquals(0, v.getHealth(), 0);
		assertTrue(CTBPlayer.get(h.player).xpReasons.isEmpty());
		assertTrue(h.server.playedSounds.contains("ctb:explode_v"));
		assertFalse(hit(v, "gun", h.player, 10));
		assertEquals(0, v.getHealth(), 0);
	}
}
