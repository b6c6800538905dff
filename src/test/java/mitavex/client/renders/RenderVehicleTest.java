/*
 * Draws vehicles, their seats and the frustum entity through the client's render manager, and
 * checks which texture each draw binds last as the sign of what was drawn. Each test spawns a
 * vehicle on the host's server, may seat the player in it, and draws the client copy. The view
 * setting and the texture manager's lastBound are static client state shared by all tests, so
 * restoreView puts both back after each test.
 */
package mitavex.client.renders;

import static org.junit.Assert.*;

import mitavex.Host;
import mitavex.common.CTBVItemRegistry;
import mitavex.common.entity.EntityFrustum;
import mitavex.common.entity.EntityVehicle;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;

import org.junit.After;
import org.junit.Test;

/** Vehicles, their mounted guns and the frustum entity drawn through the client's RenderManager. */
public class RenderVehicleTest {
	/**
	 * JUnit builds a new instance for each test method, so every test gets its own host.
	 */
	private final Host h = new Host();
	private final RenderManager rm = Host.mc.func_175598_ae();
	/**
	 * Captured when the instance is built, before the test changes it, so restoreView can put back
	 * the setting this test started with.
	 */
	private final int view = Host.mc.field_71474_y.field_74320_O;

	@After
	public void restoreView() {
		Host.mc.field_71474_y.field_74320_O = view;
		// Cleared so a texture bound in one test cannot be read as the last one bound in the next.
		Host.mc.field_71446_o.lastBound = null;
	}

	/** The client copy of a new vehicle of that item, with the player got in its seat (or none for -1). */
	private EntityVehicle vehicle(Item item, int seat) {
		EntityVehicle v = h.spawn(item);
		h.tick(2);
		if (seat >= 0) {
			// The seat must accept the player, or the test fails here rather than at a later
			// check.
			assertTrue(v.seats.get(seat).func_184230_a(h.player, EnumHand.MAIN_HAND));
			h.tick(1);
		}
		// The client copy is returned because it, not the server entity, is what the render
		// manager draws.
		return h.copy(v);
	}

	/** Draws the entity through the render manager and gives the texture bound last (null: none). */
	private String frame(Entity e) {
		// Reset before drawing, so a null result means this draw bound nothing rather than that an
		// earlier texture is still recorded.
		Host.mc.field_71446_o.lastBound = null;
		rm.func_188388_a(e, 1, false);
		return Host.mc.field_71446_o.lastBound == null ? null : Host.mc.field_71446_o.lastBound.toString();
	}

	@Test
	public void aVehicleLoadsItsModelOnTheFirstFrameAndBindsItsTextureOnTheNext() {
		// Model state is reset first, so this vehicle's first frame is the one that loads the
		// model: frame one returns null and only frame two binds the texture.
		RenderVehicle.refreshModels();
		EntityVehicle v = vehicle(CTBVItemRegistry.willys_mb, -1);
		assertNull(frame(v));
		assertEquals("mitavex:textures/vehicles/willys_mb.png", frame(v));
	}

	@Test
	public void thePlayersOwnVehicleIsCulledInFirstPersonAndAScopedSeatDrawsNothing() {
		// m1pack: its driver's seat is scoped
		EntityVehicle gun = vehicle(CTBVItemRegistry.m1pack, 0);
		// The renderer registered for the vehicle's class, so the culling check can be asked
		// directly.
		Render<Entity> render = rm.getEntityClassRenderObject(gun.getClass());
		// The first frame only loads the model, as in the test above, so each check draws once
		// before the frame it reads.
		frame(gun);
		assertNull(frame(gun));
		// With the view at 0, the player's own scoped vehicle fails func_177071_a, the culling
		// check.
		assertFalse(render.func_177071_a(gun, null, 0, 0, 0));
		// With view 1 the same vehicle is drawn and passes the culling check.
		Host.mc.field_71474_y.field_74320_O = 1;
		assertEquals("mitavex:textures/vehicles/willys_mbs.png", frame(gun));
		assertTrue(render.func_177071_a(gun, null, 0, 0, 0));

		// a plain driver's seat: drawn in first person too; another vehicle is not culled
		Host.mc.field_71474_y.field_74320_O = 0;
		EntityVehicle jeep = vehicle(CTBVItemRegistry.willys_mb, 0);
		frame(jeep);
		assertEquals("mitavex:textures/vehicles/willys_mb.png", frame(jeep));
		// The player now rides the jeep, so the gun is no longer the player's vehicle and is not
		// culled.
		assertTrue(render.func_177071_a(gun, null, 0, 0, 0));
	}

	@Test
	public void mountedGunsAreDrawnWithTheirTextureUnlessThePlayerManningOneLooksInFirstPerson() {
		EntityVehicle jeep = vehicle(CTBVItemRegistry.willys_mb_mg, -1);
		frame(jeep);
		assertEquals("ctb:textures/model/guns/mg/m1919a4/m1919a4.jpg", frame(jeep));

		// Seat 2 holds the mounted gun; manning it in first person hides the gun, so the jeep's
		// own texture is the last one bound.
		jeep = vehicle(CTBVItemRegistry.willys_mb_mg, 2);
		assertSame(jeep.seats.get(2), h.clientPlayer.func_184187_bx());
		frame(jeep);
		assertEquals("mitavex:textures/vehicles/willys_mb.png", frame(jeep));
		// With view 2 the gun is drawn again and its texture is bound last.
		Host.mc.field_71474_y.field_74320_O = 2;
		assertEquals("ctb:textures/model/guns/mg/m1919a4/m1919a4.jpg", frame(jeep));
	}

	@Test
	public void theFrustumEntityDrawsThePlayersVehicleInFirstPersonOnly() {
		EntityVehicle jeep = vehicle(CTBVItemRegistry.willys_mb, -1);
		// A client tick, so the frustum entity exists in the client world before the loop searches
		// for it.
		h.clientTick();
		EntityFrustum frustum = null;
		for (Entity e : h.client.loadedEntityList)
			if (e instanceof EntityFrustum) frustum = (EntityFrustum) e;
		frame(jeep);
		// With the player on foot, the frustum draws nothing.
		assertNull(frame(frustum));

		// Seating the player in a new jeep gives the frustum a vehicle to draw in first person.
		vehicle(CTBVItemRegistry.willys_mb, 0);
		assertEquals("mitavex:textures/vehicles/willys_mb.png", frame(frustum));
		Host.mc.field_71474_y.field_74320_O = 1;
		assertNull(frame(frustum));
	}

	@Test
	public void aVehicleWhoseModelIsMissingIsNeverDrawn() {
		EntityVehicle v = vehicle(CTBVItemRegistry.willys_mb, -1);
		// Renamed on the client copy; three frames rule out the one-frame loading delay as the
		// reason nothing is drawn.
		v.resourceName = "no_such_model";
		for (int i = 0; i < 3; i++)
			assertNull(frame(v));
	}
}
