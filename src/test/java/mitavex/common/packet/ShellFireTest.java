/*
 * Tests run on a Host that holds both the server and the client world. man() seats the player in a
 * gun and clears the channel's sent log. pullTrigger() holds the static Settings.fireKey for one
 * client tick, so the client checks the key and may send PacketShellFire. Each test then reads
 * what came out of that: the channel log, the EntityBullets in the server world, the client's
 * played and playing sounds, and both sides' fire delays.
 */
package mitavex.common.packet;

import static org.junit.Assert.*;

import ctb.entity.EntityBullet;
import ctb.loading.Settings;

import mitavex.CTBVehicles;
import mitavex.Host;
import mitavex.client.packet.PacketVehicleSoundClient;
import mitavex.common.CTBVItemRegistry;
import mitavex.common.entity.EntityVehicle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSound;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Firing a field gun's shell: the fire key, PacketShellFire type 0, the shell and the fire delay with its "load" sound. */
public class ShellFireTest {
	Host h;
	EntityVehicle v;

	@Before
	public void load() {
		Host.load();
	}

	@After
	public void releaseFireKey() {
		// Settings.fireKey is static, so it is cleared here in case a test stops before
		// pullTrigger releases it.
		Settings.fireKey = false;
	}

	/** The player gets into the gun's first seat. */
	void man(Item gun) {
		h = new Host();
		v = h.spawn(gun);
		v.func_184230_a(h.player, EnumHand.MAIN_HAND);
		h.tick(1);
		// The log is cleared after boarding, so later counts include only messages caused by the
		// trigger and the ticks.
		CTBVehicles.ctbvChannel.sent.clear();
	}

	void pullTrigger() {
		Settings.fireKey = true;
		h.clientTick();
		Settings.fireKey = false;
	}

	List<EntityBullet> shells() {
		List<EntityBullet> shells = new ArrayList<>();
		for (Entity e : h.server.loadedEntityList) if (e instanceof EntityBullet) shells.add((EntityBullet) e);
		return shells;
	}

	List<String> vehicleSounds() {
		List<String> names = new ArrayList<>();
		// This cast throws if any playing sound is not a PositionedSound.
		for (ISound s : Host.mc.func_147118_V().playing) names.add(String.valueOf(((PositionedSound) s).getSoundEvent()));
		return names;
	}

	@Test
	public void theFireKeyFiresAShellAtTheGunsYawAndTheLoadSoundComesBeforeTheDelayEnds() {
		man(CTBVItemRegistry.m1pack);
		// The two yaws differ on purpose: the shell takes the client's 100 from the packet, and
		// the server player's 7 is left as it was.
		h.clientPlayer.field_70177_z = 100F;
		h.player.field_70177_z = 7F;
		pullTrigger();
		PacketShellFire sent = (PacketShellFire) CTBVehicles.ctbvChannel.sent.stream().filter(m -> m instanceof PacketShellFire).findFirst().get();
		assertEquals(0, sent.type);
		assertEquals(100F, sent.turretRotation, 0F);
		assertTrue(h.client.playedSounds.contains("ctb:cannon"));
		assertEquals(v.fireDelay, h.copy(v).currentFireDelay);

		EntityBullet shell = shells().get(0);
		assertEquals("m6a1Rocket", shell.resource);
		assertTrue(shell.impact);
		assertSame(h.player, shell.shooter);
		assertEquals(100F, shell.field_70177_z, 0F);
		assertEquals(7F, h.player.field_70177_z, 0F);
		assertEquals(80, v.currentFireDelay);

		// The delay starts at 80. After 59 ticks it is 21 and no sound has been sent. At 60 ticks
		// it is 20, and the "load" packet goes out then, 20 ticks before the delay runs out.
		h.tick(59);
		assertEquals(0, DriveTest.count(PacketVehicleSoundClient.class));
		assertFalse(vehicleSounds().contains("ctb:load"));
		h.tick(1);
		assertEquals(20, v.currentFireDelay);
		assertEquals(1, DriveTest.count(PacketVehicleSoundClient.class));
		assertTrue(vehicleSounds().contains("ctb:load"));
	}

	@Test
	public void noShellWhileTheDelayRunsNorFromASeatWithoutACannon() {
		man(CTBVItemRegistry.m1pack);
		pullTrigger();
		pullTrigger();
		// The second pull sends nothing, because the client's own delay is running. So of the 2
		// packets counted, one is this direct send, and the server refuses it.
		CTBVehicles.ctbvChannel.sendToServer(new PacketShellFire(0, 0F));
		assertEquals(1, shells().size());
		assertEquals(2, DriveTest.count(PacketShellFire.class));
		// once the delay has run, it fires again
		h.tick(80);
		int before = shells().size();
		pullTrigger();
		assertEquals(before + 1, shells().size());

		man(CTBVItemRegistry.willys_mb);
		pullTrigger();
		// This send accounts for the single packet counted, so the trigger sent nothing from a
		// seat without a cannon.
		CTBVehicles.ctbvChannel.sendToServer(new PacketShellFire(0, 0F));
		assertEquals(0, shells().size());
		assertEquals(1, DriveTest.count(PacketShellFire.class));
	}

	@Test
	public void theLoadSoundGoesOnlyToAPlayerInTheFirstSeat() {
		man(CTBVItemRegistry.m1pack);
		pullTrigger();
		// Once the player is out of the seat, the delay still counts down to 20, but no sound
		// packet is sent.
		h.player.func_184210_p();
		h.tick(60);
		assertEquals(20, v.currentFireDelay);
		assertEquals(0, DriveTest.count(PacketVehicleSoundClient.class));
	}
}
