/*
 * Plays vehicle sounds through the client's SoundHandler and checks the VehicleSound in its
 * playing list after each update. Getting into a throttled vehicle starts a looping engine sound.
 * Each update rereads its position, pitch and volume from the client copy, and the sound fades out
 * once the player gets out. The server's load sound arrives as a PacketVehicleSoundClient on the
 * shared channel and plays once. Every test reads the playing list directly, so the counts assume
 * only sounds started by that test are in it.
 */
package mitavex.client.sound;

import static org.junit.Assert.*;

import mitavex.CTBVehicles;
import mitavex.Host;
import mitavex.client.packet.PacketVehicleSoundClient;
import mitavex.common.CTBVItemRegistry;
import mitavex.common.entity.EntityVehicle;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.EnumHand;

import org.junit.Test;

/** The engine and one-shot vehicle sounds as the client plays them through its SoundHandler. */
public class VehicleSoundTest {
	private final Host h = new Host();
	private final SoundHandler sounds = Host.mc.func_147118_V();

	/** A new vehicle of the item with the player in its first seat. */
	private EntityVehicle getIn(EntityVehicle v) {
		// Must return the same vehicle, so the fading test can seat the player again in a vehicle
		// that already exists.
		assertTrue(v.seats.get(0).func_184230_a(h.player, EnumHand.MAIN_HAND));
		h.tick(3);
		return v;
	}

	private VehicleSound only() {
		// Fails unless exactly one sound is playing; a sound that is not a VehicleSound would fail
		// on the cast.
		assertEquals(1, sounds.playing.size());
		return (VehicleSound) sounds.playing.get(0);
	}

	/** Updates the sounds until the one given has ended (at most 100 times), and checks it is no longer played. */
	private void updateUntilDone(VehicleSound s) {
		// func_147667_k is read as the ended flag, and the cap of 100 updates keeps a fade that
		// never ends from hanging the test.
		for (int i = 0; i < 100 && !s.func_147667_k(); i++) sounds.update();
		assertTrue(s.func_147667_k());
		assertFalse(sounds.playing.contains(s));
	}

	@Test
	public void drivingPlaysTheEngineSoundWhichFollowsTheThrottleAndEndsWhenThePlayerGetsOut() {
		EntityVehicle v = getIn(h.spawn(CTBVItemRegistry.willys_mb));
		EntityVehicle c = h.copy(v);
		VehicleSound s = only();
		assertEquals("ctb:engineidle", s.getSoundEvent().toString());
		assertTrue(s.isRepeat());

		// Set on the client copy, because the sound follows that copy and not the server entity.
		c.throttleSpeed = 0.5F;
		sounds.update();
		assertEquals((float) c.field_70165_t, s.getX(), 0);
		assertEquals((float) c.field_70163_u, s.getY(), 0);
		assertEquals((float) c.field_70161_v, s.getZ(), 0);
		// Pitch rises from 1 at throttle 0.1 to 1.18 at full throttle, so at 0.5 it is 1 + 0.2 ×
		// (0.5 − 0.1) = 1.08.
		assertEquals(1.08F, s.getPitch(), 1e-5);
		// Volume is the throttle scaled down linearly with the player's distance d, reaching 0 at
		// d = 100.
		float volume = 0.5F * (100 - h.clientPlayer.func_70032_d(c)) / 100;
		assertEquals(volume, s.getVolume(), 1e-5);

		h.player.func_184210_p();
		h.tick(1);
		assertNull(h.clientPlayer.func_184187_bx());
		sounds.update();
		// Once nobody is seated, each update lowers the volume by 0.01 instead of following the
		// throttle.
		assertEquals(volume - 0.01F, s.getVolume(), 1e-5);
		updateUntilDone(s);
		assertTrue(sounds.playing.isEmpty());
		// Further ticks with the vehicle empty start no new engine sound.
		h.tick(2);
		assertTrue(sounds.playing.isEmpty());
	}

	@Test
	public void pitchAndVolumeTakeTheThrottleBetweenATenthAndFull() {
		EntityVehicle c = h.copy(getIn(h.spawn(CTBVItemRegistry.willys_mb)));
		VehicleSound s = only();
		float near = (100 - h.clientPlayer.func_70032_d(c)) / 100;
		// Each row is throttle, expected pitch and expected volume factor; throttle is held to 0.1
		// to 1, so 0 and −0.4 both act as 0.1 and 3 acts as 1.
		float[][] cases = { { 0, 1, 0.1F }, { -0.4F, 1, 0.1F }, { 1, 1.18F, 1 }, { 3, 1.18F, 1 } };
		for (float[] t : cases) {
			c.throttleSpeed = t[0];
			sounds.update();
			assertEquals("pitch at " + t[0], t[1], s.getPitch(), 1e-5);
			assertEquals("volume at " + t[0], t[2] * near, s.getVolume(), 1e-5);
		}
	}

	@Test
	public void aFadingEngineSoundKeepsFadingAndANewOneStartsOnlyOnceItHasEnded() {
		EntityVehicle v = getIn(h.spawn(CTBVItemRegistry.willys_mb));
		VehicleSound first = only();
		h.player.func_184210_p();
		h.tick(1);
		sounds.update();
		float volume = first.getVolume();

		// Getting back in while the old sound fades starts no second sound, and the first keeps
		// fading.
		getIn(v);
		assertSame(first, only());
		sounds.update();
		assertEquals(volume - 0.01F, first.getVolume(), 1e-5);
		updateUntilDone(first);
		assertTrue(sounds.playing.isEmpty());
		// Only after the faded sound has left the list does the next tick start a new engine
		// sound.
		h.tick(1);
		assertNotSame(first, only());
	}

	@Test
	public void theServerSendsTheLoadSoundWhichTheClientPlaysOnceForTheVehicle() {
		EntityVehicle v = getIn(h.spawn(CTBVItemRegistry.m1pack));
		EntityVehicle c = h.copy(v);
		assertTrue("a gun without throttle has no engine sound", sounds.playing.isEmpty());
		// Counted before the reload, so the next packet sent can be picked out by its index.
		int sent = CTBVehicles.ctbvChannel.sent.size();
		v.currentFireDelay = v.fireDelay;
		// With the delay at its full value, nothing is sent for fireDelay − 21 ticks; the packet
		// goes out on the tick after.
		h.tick(v.fireDelay - 21);
		assertEquals(sent, CTBVehicles.ctbvChannel.sent.size());
		h.tick(1);
		assertTrue(CTBVehicles.ctbvChannel.sent.get(sent) instanceof PacketVehicleSoundClient);
		VehicleSound s = only();
		assertEquals("ctb:load", s.getSoundEvent().toString());
		assertFalse(s.isRepeat());
		sounds.update();
		assertEquals((float) c.field_70165_t, s.getX(), 0);
		// The load sound keeps volume and pitch at 1 rather than following throttle or distance.
		assertEquals(1, s.getVolume(), 0);
		assertEquals(1, s.getPitch(), 0);
	}

	@Test
	public void aSoundPacketWithoutAKnownVehicleOrPlayerPlaysNothing() {
		EntityVehicle v = h.spawn(CTBVItemRegistry.m1pack);
		// Three packets that must each play nothing: one without a vehicle, one without a player,
		// and one for a vehicle killed and ticked away.
		CTBVehicles.ctbvChannel.sendTo(new PacketVehicleSoundClient("load", h.player, null, false), h.player);
		CTBVehicles.ctbvChannel.sendTo(new PacketVehicleSoundClient("load", null, v, false), h.player);
		v.func_70106_y();
		h.tick(1);
		CTBVehicles.ctbvChannel.sendTo(new PacketVehicleSoundClient("load", h.player, v, false), h.player);
		assertTrue(sounds.playing.isEmpty());
	}
}
