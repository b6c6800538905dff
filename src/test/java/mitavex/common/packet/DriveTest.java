package mitavex.common.packet;

import static org.junit.Assert.*;

import ctb.ctbplayer.CTBPlayer;

import mitavex.CTBVehicles;
import mitavex.Host;
import mitavex.client.CTBVTickerClient;
import mitavex.client.packet.PacketDriveClient;
import mitavex.common.CTBVItemRegistry;
import mitavex.common.entity.EntitySeat;
import mitavex.common.entity.EntityVehicle;

import java.lang.reflect.Field;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Driving: the client's keys (CTBVTickerClient), PacketDrive to the server, and the server vehicle's moves. */
public class DriveTest {
	static final GameSettings keys = Host.mc.field_71474_y;
	Host h;
	EntityVehicle v;

	/** The client ticker keeps the throttle in a static: start and end each test at rest, keys up. */
	@Before
	@After
	public void resetDriving() throws Exception {
		Host.load();
		Field f = CTBVTickerClient.class.getDeclaredField("throttleSpeed");
		f.setAccessible(true);
		f.setFloat(null, 0F);
		CTBVTickerClient.wheelRot = CTBVTickerClient.wheelForRot = 0F;
		for (KeyBinding k : new KeyBinding[] { keys.field_74351_w, keys.field_74368_y, keys.field_74370_x, keys.field_74366_z, keys.field_74314_A })
			k.setPressed(false);
	}

	/** The player, facing +x (yaw 90), spawns the vehicle (yaw 0: it drives toward -x) and gets in its first seat. */
	EntitySeat ride(Item item) {
		h = new Host();
		h.player.field_70177_z = h.player.field_70126_B = 90;
		v = h.spawn(item);
		v.func_184230_a(h.player, EnumHand.MAIN_HAND);
		h.tick(1);
		CTBVehicles.ctbvChannel.sent.clear();
		return (EntitySeat) h.clientPlayer.func_184187_bx();
	}

	/** One client tick with these keys held (then released); the throttle the client sent, as the server vehicle took it. */
	float drive(KeyBinding... held) {
		for (KeyBinding k : held) k.setPressed(true);
		h.clientTick();
		for (KeyBinding k : held) k.setPressed(false);
		return v.throttleSpeed;
	}

	void wall(int x, int height) {
		for (int z = -3; z <= 3; z++)
			for (int y = 4; y < 4 + height; y++) h.setBlock(x, y, z);
	}

	@Test
	public void holdingForwardSendsKeysThrottleAndYawToTheServer() {
		EntitySeat seat = ride(CTBVItemRegistry.willys_mb);
		float throttle = 0F;
		for (int i = 0; i < 5; i++) {
			throttle = drive(keys.field_74351_w, keys.field_74366_z);
			h.tick(1);
		}
		assertEquals(0.06F, throttle, 1e-5F);
		assertEquals(5, count(PacketDrive.class));
		CTBPlayer server = CTBPlayer.get(h.player);
		assertEquals(1, server.gasPressed);
		assertEquals(2, server.sidePressed);
		assertEquals(0, server.brakePressed);
		assertTrue(seat.internalYaw > 0F);
		assertEquals(seat.internalYaw, v.seats.get(0).internalYaw, 0F);
	}

	@Test
	public void throttleRulesForwardReverseCoastBrakeAndGuns() {
		ride(CTBVItemRegistry.willys_mb);
		float max = v.maxThrottle;
		// from rest: the acceleration, and the acceleration again; it stops at the max
		assertEquals(0.02F, drive(keys.field_74351_w), 1e-6F);
		for (int i = 0; i < 80; i++) drive(keys.field_74351_w);
		assertEquals(max, drive(keys.field_74351_w), 0F);
		// coasting loses 0.005 a tick; braking twice the acceleration more
		assertEquals(max - 0.005F, drive(), 1e-6F);
		assertEquals(max - 0.03F, drive(keys.field_74314_A), 1e-6F);
		assertEquals(1, CTBPlayer.get(h.player).brakePressed);
		// brake beats forward
		assertEquals(max - 0.055F, drive(keys.field_74314_A, keys.field_74351_w), 1e-6F);
		// reverse: down to half the max
		for (int i = 0; i < 100; i++) drive(keys.field_74368_y);
		assertEquals(-max / 2, drive(keys.field_74368_y), 0F);
		assertEquals(2, CTBPlayer.get(h.player).gasPressed);
		// coasting near 0 snaps to 0
		for (int i = 0; i < 100; i++) drive();
		assertEquals(0F, drive(), 0F);

		// a kp backs up at its full max
		ride(CTBVItemRegistry.kugelpanzer);
		for (int i = 0; i < 200; i++) drive(keys.field_74368_y);
		assertEquals(-v.maxThrottle, drive(keys.field_74368_y), 0F);
		// braking brings a reverse throttle up to 0 too
		for (int i = 0; i < 200; i++) drive(keys.field_74314_A);
		assertEquals(0F, drive(keys.field_74314_A), 0F);

		// a field gun (max 0) never rolls
		ride(CTBVItemRegistry.m1pack);
		assertEquals(0F, drive(keys.field_74351_w), 0F);
		assertEquals(0, CTBPlayer.get(h.player).gasPressed);
	}

	@Test
	public void steeringTurnsTheSeatByTheTurnRateAlikeBothWays() {
		EntitySeat seat = ride(CTBVItemRegistry.willys_mb);
		float rate = v.maxTurnRate;
		// no throttle and no gas: the wheel turns, the vehicle does not
		drive(keys.field_74370_x);
		assertEquals(0F, seat.internalYaw, 0F);
		// slow: a sixth of the rate, then half of it
		drive(keys.field_74351_w, keys.field_74370_x);
		assertEquals(-rate / 6, seat.internalYaw, 1e-5F);
		for (int i = 0; i < 8; i++) drive(keys.field_74351_w);
		float before = seat.internalYaw;
		drive(keys.field_74351_w, keys.field_74366_z);
		assertEquals(rate / 2, seat.internalYaw - before, 1e-5F);
		assertEquals(2, CTBPlayer.get(h.player).sidePressed);
		// at full throttle left and right both turn by rate - throttle / 2
		for (int i = 0; i < 80; i++) drive(keys.field_74351_w);
		float fast = rate - v.maxThrottle / 2;
		before = seat.internalYaw;
		drive(keys.field_74351_w, keys.field_74370_x);
		assertEquals(-fast, seat.internalYaw - before, 1e-4F);
		before = seat.internalYaw;
		drive(keys.field_74351_w, keys.field_74366_z);
		assertEquals(fast, seat.internalYaw - before, 1e-4F);
		// the server seat takes the yaw the client sent
		assertEquals(seat.internalYaw, v.seats.get(0).internalYaw, 0F);
		// backing up, left turns the other way, by twice the throttle
		for (int i = 0; i < 100; i++) drive(keys.field_74368_y);
		before = seat.internalYaw;
		drive(keys.field_74368_y, keys.field_74370_x);
		assertEquals(v.maxThrottle * rate, seat.internalYaw - before, 1e-4F);
	}

	@Test
	public void aWallTwoBlocksHighAheadStopsTheThrottleAOneBlockRiseDoesNot() {
		ride(CTBVItemRegistry.willys_mb);
		wall(-2, 1);
		assertTrue(drive(keys.field_74351_w) > 0F);
		wall(-2, 2);
		assertEquals(0F, drive(keys.field_74351_w), 0F);
		// beyond two blocks it does not count
		ride(CTBVItemRegistry.willys_mb);
		wall(-3, 2);
		assertTrue(drive(keys.field_74351_w) > 0F);
	}

	@Test
	public void placedLookingSouthTheClientSeatsStandAsTheServersAndForwardDrivesSouth() {
		h = new Host();
		h.player.field_70177_z = h.player.field_70126_B = 0;
		v = h.spawn(CTBVItemRegistry.willys_mb);
		h.tick(1);
		assertEquals(-90F, v.field_70177_z, 0F);
		for (EntitySeat s : v.seats) {
			assertEquals(s.field_70165_t, h.copy(s).field_70165_t, 1e-6);
			assertEquals(s.field_70161_v, h.copy(s).field_70161_v, 1e-6);
		}
		v.func_184230_a(h.player, EnumHand.MAIN_HAND);
		h.tick(1);
		for (int i = 0; i < 20; i++) {
			drive(keys.field_74351_w);
			h.tick(1);
		}
		assertEquals(-90F, v.field_70177_z, 0F);
		assertTrue(v.field_70161_v > 2);
		assertEquals(0.5, v.field_70165_t, 1e-6);
	}

	// -- server side: PacketDrive.Handler and the server vehicle

	/** What the client sends: the keys in the client player's record, a throttle and a seat yaw. */
	void send(int gas, float throttle, float yaw) {
		CTBPlayer keys = CTBPlayer.get(h.clientPlayer);
		keys.gasPressed = gas;
		keys.sidePressed = 1;
		keys.brakePressed = 0;
		CTBVehicles.ctbvChannel.sendToServer(new PacketDrive(keys, throttle, yaw));
	}

	@Test
	public void theServerTakesKeysThrottleAndYawTellsAllClientsAndMovesTheVehicle() {
		ride(CTBVItemRegistry.willys_mb);
		send(1, 0.3F, 0F);
		assertEquals(1, CTBPlayer.get(h.player).gasPressed);
		assertEquals(1, CTBPlayer.get(h.player).sidePressed);
		assertEquals(0.3F, v.throttleSpeed, 0F);
		assertEquals(1, count(PacketDriveClient.class));
		// standing, the server vehicle starts at 0.1 and adds the acceleration each tick, along its yaw
		h.tick(2);
		assertEquals(0.5 - 0.11 - 0.12, v.field_70165_t, 1e-6);
		assertEquals(0.5, v.field_70161_v, 1e-6);
	}

	@Test
	public void theServerVehicleStepsUpARiseAndStopsAtATwoBlockWall() {
		ride(CTBVItemRegistry.willys_mb);
		for (int x = -3; x >= -12; x--) wall(x, 1);
		send(1, 0.3F, 0F);
		h.tick(1);
		double y = v.field_70163_u;
		h.tick(9);
		assertEquals(y + 1, v.field_70163_u, 1e-6);
		assertTrue(v.field_70165_t < -1);

		ride(CTBVItemRegistry.willys_mb);
		wall(-3, 2);
		send(1, 0.3F, 0F);
		h.tick(1);
		y = v.field_70163_u;
		h.tick(9);
		assertEquals(0F, v.throttleSpeed, 0F);
		assertTrue(v.field_70165_t > -1);
		assertEquals(y, v.field_70163_u, 1e-6);
	}

	@Test
	public void aVehicleFacingPlusZMoves() {
		ride(CTBVItemRegistry.willys_mb);
		send(1, 0.3F, -90F);
		h.tick(5);
		assertTrue(v.field_70161_v > 1);
	}

	@Test
	public void onlyASeatThatCanDriveTakesThrottleAndYawAScopedSeatTurnsTheDriversSeat() {
		// a passenger seat: the keys only
		ride(CTBVItemRegistry.willys_mb);
		h.clientPlayer.func_184210_p();
		h.player.func_184210_p();
		v.seats.get(1).func_184230_a(h.player, EnumHand.MAIN_HAND);
		send(1, 0.3F, 40F);
		assertEquals(1, CTBPlayer.get(h.player).gasPressed);
		assertEquals(0F, v.throttleSpeed, 0F);
		assertEquals(0F, v.seats.get(1).internalYaw, 0F);
		assertEquals(0, count(PacketDriveClient.class));
		// on foot: the keys only
		h.player.func_184210_p();
		send(2, 0.3F, 40F);
		assertEquals(2, CTBPlayer.get(h.player).gasPressed);
		assertEquals(0F, v.throttleSpeed, 0F);

		// the scoped MG seat of a half-track drives, and turns the driver's seat with it
		ride(CTBVItemRegistry.sdkfz250);
		h.player.func_184210_p();
		EntitySeat mg = v.seats.get(5);
		assertTrue(mg.isScoped);
		mg.func_184230_a(h.player, EnumHand.MAIN_HAND);
		send(1, 0.3F, 40F);
		assertEquals(0.3F, v.throttleSpeed, 0F);
		assertEquals(40F, mg.internalYaw, 0F);
		assertEquals(40F, v.driversSeat.internalYaw, 0F);
		assertEquals(40F, v.driversSeat.field_70177_z, 0F);
		assertEquals(1, count(PacketDriveClient.class));
	}

	static int count(Class<?> type) {
		int n = 0;
		for (Object m : CTBVehicles.ctbvChannel.sent) if (type.isInstance(m)) n++;
		return n;
	}
}
