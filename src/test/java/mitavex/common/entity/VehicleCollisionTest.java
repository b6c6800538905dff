/*
 * Drives a vehicle along +z on the server into another vehicle or into mobs, by sending the
 * PacketDrive the client sends each tick, and checks damage, speed and chat messages. Vehicles are
 * placed by moving the host player first, since spawnAt relies on spawn using the player's
 * position. The Mob subclass records the last hit it takes, so the run-over source and amount can
 * be read. The rules checked are ram damage shared by weight, a speed below which bumps only
 * block, teammates' vehicles passing through, and seated mobs being spared.
 */
package mitavex.common.entity;

import static org.junit.Assert.*;

import ctb.ctbplayer.CTBPlayer;
import ctb.entity.EntitySoldier;

import mitavex.CTBVehicles;
import mitavex.Host;
import mitavex.common.CTBVItemRegistry;
import mitavex.common.packet.PacketDrive;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import org.junit.Test;

public class VehicleCollisionTest {

	/** A mob that keeps the last damage done to it. */
	public static class Mob extends EntitySoldier {
		/**
		 * Overwritten on every hit, so after a loop these hold the last hit only.
		 */
		DamageSource source;
		float damage;

		/**
		 * High health, so the mob survives the hits it records.
		 */
		public Mob(World w) { super(w); setHealth(1000); }

		@Override
		public boolean func_70097_a(DamageSource ds, float amount) {
			source = ds;
			damage = amount;
			// The hit still goes through the soldier's own handling; only the record is added.
			return super.func_70097_a(ds, amount);
		}
	}

	static EntityVehicle spawnAt(Host h, Item item, double z) {
		// Moves the player to x 0.5, y 4 and the given z with yaw and pitch 0, since the vehicle
		// is spawned where the player stands.
		h.player.func_70012_b(0.5, 4, z, 0, 0);
		return h.spawn(item);
	}

	/** One tick of driving toward +z, as the client reports it each tick: gas held, its throttle, the seat's yaw. */
	static void drive(Host h, float throttle) {
		CTBPlayer keys = CTBPlayer.get(h.clientPlayer);
		// Set every tick, so each packet carries gas held.
		keys.gasPressed = 1;
		CTBVehicles.ctbvChannel.sendToServer(new PacketDrive(keys, throttle, -89));
		h.tick(1);
	}

	@Test
	public void aFastVehicleRammingAnotherBouncesOffAndBothTakeDamageSharedByWeight() {
		Host h = new Host();
		EntityVehicle ram = spawnAt(h, CTBVItemRegistry.wc51, 0.5); // weight 2.3, health 150
		EntityVehicle hit = spawnAt(h, CTBVItemRegistry.m3a1_scout, 8.5); // weight 3.5, health 300
		ram.func_184230_a(h.player, EnumHand.MAIN_HAND);
		double before = 0;
		// Stops at the first chat message, which the ram sends; before keeps the z speed from the
		// tick before that drive.
		for (int i = 0; i < 20 && h.player.messages.isEmpty(); i++) {
			before = ram.field_70179_y;
			drive(h, 0.6F);
		}
		assertEquals(1, h.player.messages.size());
		// The message gives damage dealt, then damage taken, as whole numbers; the checks below
		// allow 1 for rounding.
		Matcher m = Pattern.compile("\u00a7aRammed for (\\d+)dmg, took (\\d+) dmg\\.").matcher(h.player.messages.get(0));
		assertTrue(h.player.messages.get(0), m.matches());
		// Both vehicles start at full health, so damage is read as what each has lost.
		float dealt = 300 - hit.getHealth(), taken = 150 - ram.getHealth();
		assertEquals(Integer.parseInt(m.group(1)), dealt, 1);
		assertEquals(Integer.parseInt(m.group(2)), taken, 1);
		// dealt = d * 2.3 / 3.5 and taken = d / 3 * 3.5 / 2.3
		assertEquals(3 * (2.3 / 3.5) * (2.3 / 3.5), dealt / taken, 1e-3);
		// the lighter rammer keeps (2.3 / 3.5) / 2 of its speed and is pushed back by 0.05
		assertEquals(before * 2.3 / 3.5 / 2 - 0.05, ram.field_70179_y, 1e-3);
	}

	@Test
	public void aSlowBumpDoesNoDamageAndATeammatesVehicleIsNoObstacle() {
		Host h = new Host();
		EntityVehicle ram = spawnAt(h, CTBVItemRegistry.wc51, 0.5);
		EntityVehicle hit = spawnAt(h, CTBVItemRegistry.m3a1_scout, 8.5);
		ram.func_184230_a(h.player, EnumHand.MAIN_HAND);
		for (int i = 0; i < 20; i++) drive(h, 0.3F); // below 0.7 of its top speed
		assertTrue(ram.field_70161_v < 5); // held back by the bump
		assertTrue(h.player.messages.isEmpty());
		assertEquals(300, hit.getHealth(), 0);
		assertEquals(150, ram.getHealth(), 0);

		h = new Host();
		ram = spawnAt(h, CTBVItemRegistry.wc51, 0.5);
		hit = spawnAt(h, CTBVItemRegistry.m3a1_scout, 8.5);
		// A second server player rides the target; putting both players on side 1 makes it a
		// teammate's vehicle.
		EntityPlayerMP mate = new EntityPlayerMP(h.server);
		h.server.func_72838_d(mate);
		hit.func_184230_a(mate, EnumHand.MAIN_HAND);
		ram.func_184230_a(h.player, EnumHand.MAIN_HAND);
		CTBPlayer.get(h.player).side = CTBPlayer.get(mate).side = 1;
		for (int i = 0; i < 12; i++) drive(h, 0.6F);
		assertTrue(ram.field_70161_v > 6); // drove on into it
		assertTrue(h.player.messages.isEmpty());
		assertEquals(300, hit.getHealth(), 0);
	}

	@Test
	public void aMobInTheWayOfAFastVehicleIsRunOver() {
		Host h = new Host();
		EntityVehicle v = spawnAt(h, CTBVItemRegistry.wc51, 0.5);
		// Five blocks ahead of the vehicle's start on the same line.
		Mob mob = new Mob(h.server);
		mob.func_70012_b(0.5, 4, 5.5, 0, 0);
		h.server.func_72838_d(mob);
		v.func_184230_a(h.player, EnumHand.MAIN_HAND);
		for (int i = 0; i < 12 && mob.source == null; i++) drive(h, 0.6F);
		// Run-over damage is floor((|x speed| + |z speed|) × 45), using the speeds after the hit;
		// a z speed of 0.5 alone gives floor(22.5) = 22.
		assertEquals(Math.floor((Math.abs(v.field_70159_w) + Math.abs(v.field_70179_y)) * 45), mob.damage, 0);
		assertEquals("runover", mob.source.field_76373_n);
		// Credited to the driver, the host player.
		assertSame(h.player, mob.source.func_76346_g());
	}

	@Test
	public void aSlowVehicleOnlySlowsForMobsAndMobsRidingOrDrivingAreSpared() {
		Host h = new Host();
		EntityVehicle v = spawnAt(h, CTBVItemRegistry.wc51, 0.5);
		Mob ahead = new Mob(h.server), riding = new Mob(h.server);
		ahead.func_70012_b(0.5, 4, 4.5, 0, 0);
		h.server.func_72838_d(ahead);
		h.server.func_72838_d(riding);
		v.func_184230_a(h.player, EnumHand.MAIN_HAND);
		h.tick(1);
		// This mob rides seat 1, so it does not count as a mob nearby.
		riding.func_184220_m(v.seats.get(1));
		drive(h, 0.28F);
		drive(h, 0.28F); // throttle 0.29, less 0.02 for the one mob nearby not riding a seat
		assertEquals(0.27F, v.throttleSpeed, 1e-5);
		// Fourteen more ticks at 0.28 keep the throttle no higher than 0.3, so the mob ahead is
		// only slowed for.
		for (int i = 0; i < 12; i++) drive(h, 0.28F);
		assertNull(ahead.source); // the throttle is not above 0.3
		for (int i = 0; i < 12; i++) drive(h, 0.6F);
		assertEquals("runover", ahead.source.field_76373_n);
		assertNull(riding.source);
		// The driver has taken no damage from any of this, still at 20 health.
		assertEquals(20, h.player.getHealth(), 0);
	}
}
