/*
 * Round-trips vehicles and seats through NBT into fresh entities, and through the host's client
 * copy, then checks which values survive each path. load writes an entity to a new tag and reads
 * it into a new EntityStandardVehicle or EntitySeat in the given world. A loaded seat finds its
 * parent vehicle only in a world where that vehicle is. In another world, whether loaded from NBT
 * or from spawn data, its parent stays null. A gamemode is set where a match id must be saved, and
 * noGame clears it after each test.
 */
package mitavex.common.entity;

import static org.junit.Assert.*;

import ctb.CTB;
import ctb.CTBServerTicker;
import ctb.gamemode.Gamemode;

import mitavex.Host;
import mitavex.common.CTBVItemRegistry;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.junit.After;
import org.junit.Test;

public class VehicleSaveTest {

	@After
	public void noGame() {
		CTBServerTicker.gamemode = null;
	}

	static EntityVehicle load(EntityVehicle v, World w) {
		NBTTagCompound tag = new NBTTagCompound();
		v.func_70014_b(tag);
		// Always read into an EntityStandardVehicle, whatever class the saved vehicle has.
		EntityVehicle loaded = new EntityStandardVehicle(w);
		loaded.func_70037_a(tag);
		return loaded;
	}

	static EntitySeat load(EntitySeat s, World w) {
		NBTTagCompound tag = new NBTTagCompound();
		s.func_70014_b(tag);
		EntitySeat loaded = new EntitySeat(w);
		loaded.func_70037_a(tag);
		return loaded;
	}

	@Test
	public void aVehicleAndItsSeatSavedAndLoadedOrSentToAClientKeepTheirValues() {
		Host h = new Host();
		CTBServerTicker.gamemode = new Gamemode();
		EntityVehicle v = h.spawn(CTBVItemRegistry.ba64);
		EntitySeat seat = v.seats.get(0);
		// 30 damage takes the ba64 from 180 to 150, which the loaded copy must keep.
		v.func_70097_a(new DamageSource("gun"), 30);
		// A gun pitch away from its starting value, to show that it is saved.
		v.gunPitch = 12;

		EntityVehicle lv = load(v, h.server);
		assertEquals(v.maxThrottle, lv.maxThrottle, 0);
		assertEquals(v.acceleration, lv.acceleration, 0);
		assertEquals(v.maxTurnRate, lv.maxTurnRate, 0);
		assertEquals("ba64", lv.resourceName);
		assertEquals("willys_mbs", lv.textureName);
		assertEquals(-90, lv.field_70177_z, 0);
		assertEquals(150, lv.getHealth(), 0);
		assertEquals(180, lv.getMaxHealth(), 0);
		assertEquals(2.6F, lv.getVehicleWeight(), 0);
		assertEquals(12, lv.gunPitch, 0);
		assertEquals(CTBServerTicker.gamemode.getMatchID(), lv.matchId);
		assertFalse(lv.mainHitboxes.isEmpty());

		EntitySeat ls = load(seat, h.server);
		// Loaded in the same world as the vehicle, the seat finds the very vehicle it was saved
		// from.
		assertSame(v, ls.parent);
		assertTrue(ls.isDriver && ls.isTurret && ls.isScoped && ls.playerInvisible && !ls.firesShells);
		assertEquals(seat.xOff, ls.xOff, 0);
		assertEquals(seat.yOff, ls.yOff, 0);
		assertEquals(seat.zOff, ls.zOff, 0);
		assertEquals(seat.seatID, ls.seatID);

		// The same values must also reach the client copy.
		EntityVehicle cv = h.copy(v);
		assertEquals(v.maxThrottle, cv.maxThrottle, 0);
		assertEquals(v.acceleration, cv.acceleration, 0);
		assertEquals(v.maxTurnRate, cv.maxTurnRate, 0);
		assertEquals(180, cv.getMaxHealth(), 0);
		assertEquals(2.6F, cv.getVehicleWeight(), 0);
		assertEquals("ba64", cv.resourceName);
		assertEquals("willys_mbs", cv.textureName);
		assertFalse(cv.mainHitboxes.isEmpty());

		EntitySeat cs = h.copy(seat);
		assertSame(cv, cs.parent);
		// The client seat's gun is the same item object as the server's.
		assertSame(CTB.dtm, cs.getMGItem());
		assertEquals(seat.mgAmmo, cs.mgAmmo);
		assertEquals(seat.getMgAmmoType(), cs.getMgAmmoType());
		assertTrue(cs.isDriver && cs.isTurret && cs.isScoped && cs.playerInvisible);
		assertEquals(seat.xOff, cs.xOff, 0);
		assertEquals(seat.yOff, cs.yOff, 0);
		assertEquals(seat.zOff, cs.zOff, 0);
		assertEquals(seat.getPitchMin(), cs.getPitchMin(), 0);
		assertEquals(seat.getPitchMax(), cs.getPitchMax(), 0);
	}

	@Test
	public void noMatchIdGunOrKnownParentIsLeftUnset() {
		Host h = new Host();
		EntityVehicle v = h.spawn(CTBVItemRegistry.wc51_mg50);
		// Spawned with no gamemode set, so there is no match id to save.
		assertNull(load(v, h.server).matchId);
		// Seat 8 of this vehicle is a standing seat on the client too.
		assertTrue(h.copy(v.seats.get(8)).standingSeat);

		EntitySeat seat = v.seats.get(2); // no gun; yaw limits and yaw offset set
		EntitySeat cs = h.copy(seat);
		assertNull(cs.getMGItem());
		assertSame(h.copy(v), cs.parent);
		assertEquals(seat.getYawMin(), cs.getYawMin(), 0);
		assertEquals(seat.getYawMax(), cs.getYawMax(), 0);
		assertEquals(seat.playerYawOffset, cs.playerYawOffset, 0);

		WorldClient other = new WorldClient();
		// Loaded into a world that lacks the vehicle, the seat keeps a null parent.
		assertNull(load(seat, other).parent);
		ByteBuf buf = Unpooled.buffer();
		// Spawn data read in the other world keeps the seat id but finds no parent.
		seat.writeSpawnData(buf);
		EntitySeat elsewhere = new EntitySeat(other);
		elsewhere.readSpawnData(buf);
		assertNull(elsewhere.parent);
		assertEquals(seat.seatID, elsewhere.seatID);
	}
}
