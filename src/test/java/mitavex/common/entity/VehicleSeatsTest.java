/*
 * Checks how a vehicle spawns its seats and how the seats take riders. Once spawned, the vehicle
 * holds its seats in order, with seat 0 as the driver's seat and guns on the MG seats, and its
 * hitboxes move with it. Using the vehicle seats a player in the first free seat. An unscoped MG
 * seat lends its gun as an item in a free hotbar slot and selects that slot. Each tick the stack's
 * ammo count is copied into the seat, and the stack is taken back when the player gets out.
 * Seating fails on a full hotbar for such a seat, on a wreck and on a full vehicle.
 */
package mitavex.common.entity;

import static org.junit.Assert.*;

import ctb.CTB;
import ctb.ctbplayer.CTBPlayer;
import ctb.items.ItemGun;

import mitavex.Host;
import mitavex.common.CTBVItemRegistry;
import mitavex.common.entity.hitboxes.VehicleHitbox;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.Vec3d;

import org.junit.Test;

public class VehicleSeatsTest {

	private static EntityPlayerMP otherPlayer(Host h) {
		// A separate server player at 2, 4, 2, with its own inventory apart from the host
		// player's.
		EntityPlayerMP p = new EntityPlayerMP(h.server);
		p.func_70012_b(2, 4, 2, 0, 0);
		h.server.func_72838_d(p);
		return p;
	}

	private static boolean inWorld(Host h, EntitySeat s) {
		// True only if the seat is in the server list, has a client copy, and is not dead.
		return h.server.loadedEntityList.contains(s) && h.copy(s) != null && !s.field_70128_L;
	}

	@Test
	public void onItsFirstTickTheVehicleSpawnsItsSeatsKnowsItsDriverSeatAndItsHitboxesFollowIt() {
		Host h = new Host();
		EntityVehicle v = h.spawn(CTBVItemRegistry.m3a1_scout_mg);
		// m3a1_scout_mg has 9 seats: six without guns, then MG seats at 6 to 8.
		assertEquals(9, v.seats.size());
		for (EntitySeat s : v.seats) {
			assertTrue(inWorld(h, s));
			assertSame(v, s.getParentVehicle());
		}
		assertSame(v.seats.get(0), v.driversSeat);
		assertTrue(v.driversSeat.isDriver);
		ItemGun[] guns = { (ItemGun) CTB.m2Browning, (ItemGun) CTB.m1919a4, (ItemGun) CTB.m1919a4 };
		for (int i = 0; i < 3; i++) {
			EntitySeat s = v.seats.get(6 + i);
			assertSame(guns[i], s.getMGItem());
			// Each MG seat starts with the maxAmmo of its gun's first ammo type.
			assertEquals(guns[i].ammo[0].maxAmmo, s.mgAmmo);
			assertSame(guns[i], h.copy(s).getMGItem());
		}
		for (int i = 0; i < 6; i++)
			assertNull(v.seats.get(i).getMGItem());

		// Half a block above the vehicle's origin is inside its hitboxes; 4 blocks along x or z,
		// or 2 blocks up, is not.
		Vec3d at = new Vec3d(v.field_70165_t, v.field_70163_u + 0.5, v.field_70161_v);
		assertTrue(v.isPointInside(at));
		assertFalse(v.isPointInside(at.func_72441_c(0, 0, 4)));
		assertFalse(v.isPointInside(at.func_72441_c(4, 0, 0)));
		assertFalse(v.isPointInside(at.func_72441_c(0, 2, 0)));
		// After a move of 10 along x, only points shifted by the same 10 are inside.
		v.func_70107_b(v.field_70165_t + 10, v.field_70163_u, v.field_70161_v);
		assertFalse(v.isPointInside(at));
		assertTrue(v.isPointInside(at.func_72441_c(10, 0, 0)));
		// A hitbox made from faces keeps them as it follows the vehicle.
		VehicleHitbox box = new VehicleHitbox(new VehicleHitbox(1F).base_faces, 1F);
		box.updateHitbox(v);
		box.updateHitbox(v);
		// The front-bottom-left corner still reads 0 on x, while the face points have followed the
		// vehicle's x.
		assertEquals(0, box.getFrontBottomLeft().field_72450_a, 0);
		assertEquals(v.field_70165_t, box.hitboxFaces[0].points.get(0).field_72450_a, 1e-9);
		// Later ticks spawn no more seats.
		h.tick(3);
		int seats = 0;
		// Counted over the whole server, so a seat spawned twice would show up.
		for (Object e : h.server.loadedEntityList)
			if (e instanceof EntitySeat) seats++;
		assertEquals(9, seats);
		assertEquals(9, v.seats.size());
	}

	@Test
	public void usingTheVehicleSeatsThePlayerFirstFreeAnMGSeatLendsItsGunUntilThePlayerGetsOut() {
		Host h = new Host();
		EntityVehicle v = h.spawn(CTBVItemRegistry.willys_mb_mg);
		EntityPlayerMP driver = otherPlayer(h), passenger = otherPlayer(h);
		assertTrue(v.func_184230_a(driver, EnumHand.MAIN_HAND));
		// The first two uses of the vehicle take seats 0 and 1, in order.
		assertTrue(v.func_184230_a(passenger, EnumHand.MAIN_HAND));
		assertSame(v.seats.get(0), driver.func_184187_bx());
		assertSame(v.seats.get(1), passenger.func_184187_bx());

		ItemStack iron = new ItemStack(Items.field_151042_j);
		// Slot 0 holds iron and slot 1 is empty, so the lent gun must go to slot 1.
		h.player.field_71071_by.func_70299_a(0, iron);
		h.player.field_71071_by.func_70299_a(1, ItemStack.field_190927_a);
		EntitySeat mgSeat = v.seats.get(2);
		assertTrue(v.func_184230_a(h.player, EnumHand.MAIN_HAND));
		assertSame(mgSeat, h.player.func_184187_bx());
		// The slot that received the gun becomes the selected slot.
		assertEquals(1, h.player.field_71071_by.field_70461_c);
		ItemStack gun = h.player.func_184614_ca();
		assertSame(CTB.m1919a4_jeep, gun.func_77973_b());
		// The lent stack is flagged as an MG item and starts with a full magazine.
		assertTrue(gun.func_77978_p().func_74767_n("mgItem"));
		assertEquals(((ItemGun) CTB.m1919a4_jeep).getMaxAmmo(), gun.func_77978_p().func_74762_e("ammo"));
		h.tick(1);
		// One tick later the player is at the seat and the client copy shows the client player
		// riding it.
		assertEquals(mgSeat.field_70165_t, h.player.field_70165_t, 1e-9);
		assertSame(h.clientPlayer, h.copy(mgSeat).getRider());
		// Shots fired from the lent gun are the seat's.
		gun.func_77978_p().func_74768_a("ammo", 7);
		h.tick(1);
		assertEquals(7, mgSeat.mgAmmo);

		// On getting out the player is put at the seat's x and z and the vehicle's y, and the lent
		// stack is taken back, so slot 1 is empty again and slot 0 still holds the same iron.
		h.player.func_184210_p();
		h.tick(1);
		assertNull(h.player.func_184187_bx());
		assertEquals(mgSeat.field_70165_t, h.player.field_70165_t, 1e-9);
		assertEquals(v.field_70163_u, h.player.field_70163_u, 1e-9);
		assertEquals(mgSeat.field_70161_v, h.player.field_70161_v, 1e-9);
		assertSame(ItemStack.field_190927_a, h.player.field_71071_by.func_70301_a(1));
		assertSame(iron, h.player.field_71071_by.func_70301_a(0));
	}

	@Test
	public void seatingRefusesAFullHotbarForAnUnscopedMGSeatAWreckAndAFullVehicle() {
		Host h = new Host();
		EntityVehicle v = h.spawn(CTBVItemRegistry.willys_mb_mg);
		// Every hotbar slot is filled with iron.
		for (int i = 0; i < 9; i++)
			h.player.field_71071_by.func_70299_a(i, new ItemStack(Items.field_151042_j));
		v.func_184230_a(otherPlayer(h), EnumHand.MAIN_HAND);
		v.func_184230_a(otherPlayer(h), EnumHand.MAIN_HAND);
		EntitySeat mgSeat = v.seats.get(2);
		assertFalse(mgSeat.func_184230_a(h.player, EnumHand.MAIN_HAND));
		assertNull(h.player.func_184187_bx());
		assertNull(mgSeat.getRider());
		// A refused seating leaves the selected slot and the hotbar as they were.
		assertEquals(0, h.player.field_71071_by.field_70461_c);
		assertSame(Items.field_151042_j, h.player.field_71071_by.func_70301_a(1).func_77973_b());
		// With a free slot (a used-up stack) it takes the player, and sets them standing; then the vehicle is full.
		h.player.field_71071_by.func_70299_a(5, new ItemStack(Items.field_151042_j, 0));
		CTBPlayer.get(h.player).setStance(2);
		assertTrue(mgSeat.func_184230_a(h.player, EnumHand.MAIN_HAND));
		assertSame(mgSeat, h.player.func_184187_bx());
		assertEquals(0, CTBPlayer.get(h.player).getStance());
		assertFalse(v.func_184230_a(otherPlayer(h), EnumHand.MAIN_HAND));
		// A seat held by someone else stays theirs.
		EntityPlayerMP driver = (EntityPlayerMP) v.seats.get(0).getRider();
		EntityPlayerMP late = otherPlayer(h);
		// The call returns true, yet seat 0 keeps its rider and the late player is not seated.
		assertTrue(v.seats.get(0).func_184230_a(late, EnumHand.MAIN_HAND));
		assertSame(driver, v.seats.get(0).getRider());
		assertNull(late.func_184187_bx());

		// A scoped MG seat (the kugelpanzer's) lends no gun, so a full hotbar doesn't matter.
		h = new Host();
		v = h.spawn(CTBVItemRegistry.kugelpanzer);
		for (int i = 0; i < 9; i++)
			h.player.field_71071_by.func_70299_a(i, new ItemStack(Items.field_151042_j));
		// The player lands in seat 0, the kugelpanzer's scoped MG seat, and the hotbar stays as it
		// was.
		assertTrue(v.func_184230_a(h.player, EnumHand.MAIN_HAND));
		assertSame(v.seats.get(0), h.player.func_184187_bx());
		assertSame(CTB.mg34, v.seats.get(0).getMGItem());
		assertEquals(0, h.player.field_71071_by.field_70461_c);
		assertSame(Items.field_151042_j, h.player.field_71071_by.func_70301_a(1).func_77973_b());

		// A wreck seats nobody.
		h = new Host();
		v = h.spawn(CTBVItemRegistry.willys_mb);
		// Health 0 makes the vehicle a wreck.
		v.setHealth(0);
		v.func_184230_a(h.player, EnumHand.MAIN_HAND);
		assertNull(h.player.func_184187_bx());
		// No seat took the player.
		for (EntitySeat s : v.seats)
			assertNull(s.getRider());
	}
}
