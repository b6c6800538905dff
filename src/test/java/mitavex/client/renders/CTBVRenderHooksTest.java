/*
 * Posts Forge's overlay, hand and after-world events on MinecraftForge.EVENT_BUS while the player
 * of a fresh Host rides a vehicle seat, and reads what the handlers left: strings the font
 * renderer recorded, the last texture bound, whether the hand event was cancelled, and the first
 * hitbox corner's x on the client copy of the vehicle. ride spawns the vehicle on the server,
 * ticks twice, seats the player and ticks once more before returning. The settings, tactical view
 * flag, current screen, debug flag, view mode and last bound texture outlive a test, so the @After
 * puts each back to its default.
 */
package mitavex.client.renders;

import static org.junit.Assert.*;

import ctb.CTBClientTicker;
import ctb.loading.Settings;

import mitavex.Host;
import mitavex.common.CTBVItemRegistry;
import mitavex.common.entity.EntitySeat;
import mitavex.common.entity.EntityVehicle;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.GuiChat;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.After;
import org.junit.Test;

/** The HUD, the hand and the after-world pass, as Forge posts their events on MinecraftForge.EVENT_BUS. */
public class CTBVRenderHooksTest {
	private static final String CIRCLE = "ctb:textures/gui/overlay/circle.png";
	private final Host h = new Host();

	@After
	public void reset() {
		Settings.healthTact = false;
		Settings.fireKey = false;
		CTBClientTicker.tactView = false;
		Host.mc.field_71462_r = null;
		Host.mc.field_71474_y.field_74330_P = false;
		Host.mc.field_71474_y.field_74320_O = 0;
		Host.mc.field_71446_o.lastBound = null;
	}

	/** The player gets in that seat of a new vehicle of that item; the server vehicle. */
	private EntityVehicle ride(Item item, int seat) {
		EntityVehicle v = h.spawn(item);
		h.tick(2);
		assertTrue(v.seats.get(seat).func_184230_a(h.player, EnumHand.MAIN_HAND));
		h.tick(1);
		return v;
	}

	/** The client seat the player rides. */
	private EntitySeat seat() {
		return (EntitySeat) h.clientPlayer.func_184187_bx();
	}

	/** The strings one HUD pass of that type draws. */
	private List<String> hud(ElementType type) {
		// The live shared list is returned, not a copy, so each result is compared before the next
		// pass clears it.
		Host.mc.field_71466_p.drawn.clear();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(type));
		return Host.mc.field_71466_p.drawn;
	}

	private List<String> hud() {
		return hud(ElementType.ALL);
	}

	/** The texture bound by one after-world pass (null: none). */
	private String worldPass() {
		// Clearing first makes null mean this pass bound no texture.
		Host.mc.field_71446_o.lastBound = null;
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0.5F));
		return Host.mc.field_71446_o.lastBound == null ? null : Host.mc.field_71446_o.lastBound.toString();
	}

	/** The x of the first corner of the client copy's first hitbox. */
	private static double hitboxX(EntityVehicle clientVehicle) {
		// Whether this x follows the vehicle's position shows if the pass refreshed the hitboxes.
		return clientVehicle.mainHitboxes.get(0).hitboxFaces[0].points.get(0).field_72450_a;
	}

	@Test
	public void theHudShowsATurretDriverTheFireDelayBearingAmmoAndHealth() {
		// ba64: its driver's seat is a turret with a scoped machine gun (dtm, 63 rounds)
		ride(CTBVItemRegistry.ba64, 0);
		// Order is fire delay (green: ready), bearing, magazine and health; the health bar texture
		// is the last one bound.
		assertEquals(Arrays.asList("\u00a7a4.0s", "180", "63/63", "\u00a7f100%"), hud());
		assertEquals("ctb:textures/gui/healthbarv.png", Host.mc.field_71446_o.lastBound.toString());
	}

	@Test
	public void theFireDelayCountsDownInRedTenthsOfASecondAndTheBearingWrapsInto0To359() {
		// m1pack: a shell-firing driver's seat, fire delay 80 ticks
		EntityVehicle gun = h.copy(ride(CTBVItemRegistry.m1pack, 0));
		Settings.fireKey = true;
		h.clientTick();
		Settings.fireKey = false;
		// One client tick with the fire key down starts the full 80-tick delay on the client
		// vehicle.
		assertEquals(80, gun.currentFireDelay);
		// 80 ticks over 20 per second gives 4.0 s, shown in red while the gun cannot fire.
		assertEquals("\u00a7c4.0s", hud().get(0));
		h.tick(35); // 45 ticks left: 2.25 s shows as 2.3
		assertEquals("\u00a7c2.3s", hud().get(0));
		// Once all 80 ticks have run, the full delay shows again in green.
		h.tick(45);
		assertEquals("\u00a7a4.0s", hud().get(0));

		// The cases fit head yaw plus 180 reduced into 0 to 359 with the fraction dropped: -200
		// gives -20 and so 340, and 539.5 gives 719.5 and so 359.
		float[] yaws = { -200, 90, 180, -181, 539.5F };
		String[] bearings = { "340", "270", "0", "359", "359" };
		for (int i = 0; i < yaws.length; i++) {
			h.clientPlayer.field_70759_as = yaws[i];
			assertEquals("head yaw " + yaws[i], bearings[i], hud().get(1));
		}
	}

	@Test
	public void aScopedMachineGunShowsItsAmmoOrTheReloadSecondsAndOtherPassesDrawNothing() {
		// kp.s: a scoped driver's seat with a dtm (63-round pan); no turret, no shells
		ride(CTBVItemRegistry.kugelpanzers, 0);
		// With no turret there is no fire delay or bearing, only ammo and health.
		assertEquals(Arrays.asList("63/63", "\u00a7f100%"), hud());
		seat().mgAmmo = 17;
		assertEquals("17/63", hud().get(0));
		seat().reloading = true;
		seat().currentMGFireDelay = 29;
		// While reloading, the ammo slot shows the remaining MG delay instead: 29 ticks is 1.45 s,
		// shown rounded as 1.5.
		assertEquals("\u00a7c1.5s", hud().get(0));
		// Only the ALL pass draws; these element types draw nothing.
		for (ElementType type : new ElementType[] { ElementType.HOTBAR, ElementType.CROSSHAIRS, ElementType.TEXT })
			assertEquals(type.name(), Arrays.asList(), hud(type));
	}

	@Test
	public void anUnscopedMachineGunSeatShowsNothing() {
		// willys_mb_mg: seat 2 holds an m1919a4 handed to the player instead
		ride(CTBVItemRegistry.willys_mb_mg, 2);
		assertTrue(seat().isMGSeat());
		assertEquals(Arrays.asList(), hud());
	}

	@Test
	public void theHealthBarIsForTheDriverAndHiddenUnderChatOrTacticalHealth() {
		assertEquals("on foot", Arrays.asList(), hud());
		EntityVehicle jeep = ride(CTBVItemRegistry.willys_mb, 0);
		assertEquals(Arrays.asList("\u00a7f100%"), hud());
		// Health shows as a percentage of the maximum, updated on the client after a tick: a
		// quarter of the maximum shows as 25%.
		jeep.setHealth(jeep.getMaxHealth() / 4);
		h.tick(1);
		assertEquals(Arrays.asList("\u00a7f25%"), hud());

		// An open chat screen hides the health bar.
		Host.mc.field_71462_r = new GuiChat();
		assertEquals("chat open", Arrays.asList(), hud());
		Host.mc.field_71462_r = null;
		// With healthTact on, health shows only while tactical view is active.
		Settings.healthTact = true;
		assertEquals("health only in tactical view", Arrays.asList(), hud());
		CTBClientTicker.tactView = true;
		assertEquals(Arrays.asList("\u00a7f25%"), hud());

		// Moving to seat 1 makes the player a passenger, and passengers get no HUD.
		assertTrue(jeep.seats.get(1).func_184230_a(h.player, EnumHand.MAIN_HAND));
		h.tick(1);
		assertSame(h.copy(jeep.seats.get(1)), seat());
		assertEquals("passenger", Arrays.asList(), hud());
	}

	@Test
	public void theHandIsHiddenOnlyInASeatMarkedPlayerInvisible() {
		// post returns true only when a handler cancelled the event, which here hides the hand.
		assertFalse("on foot", MinecraftForge.EVENT_BUS.post(new RenderHandEvent()));
		ride(CTBVItemRegistry.ba64, 0);
		assertTrue(seat().playerInvisible);
		assertTrue(MinecraftForge.EVENT_BUS.post(new RenderHandEvent()));

		// A jeep's plain driver's seat in a fresh Host is not marked playerInvisible, so the hand
		// event stays uncancelled.
		Host h2 = new Host();
		EntityVehicle jeep = h2.spawn(CTBVItemRegistry.willys_mb);
		h2.tick(2);
		jeep.seats.get(0).func_184230_a(h2.player, EnumHand.MAIN_HAND);
		h2.tick(1);
		assertTrue(h2.clientPlayer.func_184187_bx() instanceof EntitySeat);
		assertFalse("a plain seat", MinecraftForge.EVENT_BUS.post(new RenderHandEvent()));
	}

	@Test
	public void afterTheWorldATurretSeatDrawsTheAimCircleAndDebugInfoRefreshesTheHitboxes() {
		EntityVehicle car = h.copy(ride(CTBVItemRegistry.ba64, 0));
		h.tick(1);
		// field_74330_P turns debug info on; moving the client copy by 1 must move its first
		// hitbox corner by 1 after the pass, and the turret seat binds the aim circle.
		Host.mc.field_71474_y.field_74330_P = true;
		double x = hitboxX(car);
		car.field_70165_t += 1;
		assertEquals(CIRCLE, worldPass());
		assertEquals(x + 1, hitboxX(car), 1e-6);
	}

	@Test
	public void hitboxesAreRefreshedOnlyWithDebugInfoAndWithin10BlocksAndNoCircleOutsideATurret() {
		EntityVehicle jeep = ride(CTBVItemRegistry.willys_mb, 0);
		EntityVehicle car = h.copy(jeep);
		// A driver's seat that is not a turret binds no texture.
		assertNull("a plain driver's seat", worldPass());
		h.player.func_184210_p();
		h.tick(1);
		assertNull(h.clientPlayer.func_184187_bx());
		double x = hitboxX(car);
		car.field_70165_t += 1;
		assertNull("on foot", worldPass());
		// Without debug info the hitbox stays where it was although the vehicle moved.
		assertEquals("debug info off", x, hitboxX(car), 0);
		Host.mc.field_71474_y.field_74330_P = true;
		// At x 18.5 the player is too far for a refresh; at 9.5, within 10 blocks, the hitbox
		// catches up with the moved vehicle.
		h.clientPlayer.func_70107_b(18.5, 4, 0.5);
		worldPass();
		assertEquals("player 18 blocks away", x, hitboxX(car), 0);
		h.clientPlayer.func_70107_b(9.5, 4, 0.5);
		worldPass();
		assertEquals(x + 1, hitboxX(car), 1e-6);
	}

	@Test
	public void inThirdPersonTheAimTraceRunsWhetherItHitsTheFloorOrNothing() {
		ride(CTBVItemRegistry.ba64, 0);
		// View mode 1 is third person, where the circle is placed by an aim trace.
		Host.mc.field_71474_y.field_74320_O = 1;
		assertEquals("looking down at the floor", CIRCLE, worldPass());
		h.clientPlayer.field_70125_A = -30;
		h.tick(1);
		// After a tick the vehicle's gunPitch follows the player's pitch of -30; the circle is
		// still drawn when the trace hits nothing.
		assertEquals(-30, seat().getParentVehicle().gunPitch, 0);
		assertEquals("looking up at nothing", CIRCLE, worldPass());
	}
}
