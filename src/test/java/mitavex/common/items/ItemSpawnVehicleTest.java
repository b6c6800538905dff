package mitavex.common.items;

import static org.junit.Assert.*;

import mitavex.Host;
import mitavex.common.CTBVItemRegistry;
import mitavex.common.entity.EntityVehicle;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

import org.junit.Test;

public class ItemSpawnVehicleTest {

	private static int vehicles(Host h) {
		int n = 0;
		for (Entity e : h.server.loadedEntityList)
			if (e instanceof EntityVehicle) n++;
		return n;
	}

	/** Right-clicks the held spawn item the way Minecraft does; the vehicles now in the world. */
	private static int use(Host h, ItemStack stack) {
		h.player.func_184611_a(EnumHand.MAIN_HAND, stack);
		h.player.field_70177_z = h.player.field_70126_B;
		stack.func_77973_b().func_77659_a(h.server, h.player, EnumHand.MAIN_HAND);
		return vehicles(h);
	}

	@Test
	public void rightClickingTheFloorSpawnsTheItemsVehicleFacingThePlayerAndUsesTheItem() {
		Host h = new Host();
		h.player.field_70126_B = h.player.field_70177_z = 30;
		EntityVehicle v = h.spawn(CTBVItemRegistry.m3a1_scout);
		assertNotNull(v);
		assertEquals(0.5, v.field_70165_t, 1e-9);
		assertEquals(4.1, v.field_70163_u, 1e-6);
		assertEquals(0.5, v.field_70161_v, 1e-9);
		assertEquals(-60, v.field_70177_z, 1e-4);
		assertEquals("m3a1_scout", v.resourceName);
		assertEquals(50 / 65f / 1.5f, v.maxThrottle, 1e-6);
		assertEquals(1.75f, v.maxTurnRate, 1e-6);
		assertEquals(300, v.getMaxHealth(), 0);
		assertEquals(300, v.getHealth(), 0);
		assertEquals(3.5f, v.getVehicleWeight(), 1e-6);
		assertEquals(0, h.player.func_184614_ca().func_190916_E());
		// The client gets the same vehicle.
		assertEquals(300, h.copy(v).getMaxHealth(), 0);
		assertEquals("m3a1_scout", h.copy(v).resourceName);
		// Every M1897 item spawns resource "m1897", a field gun.
		v = new Host().spawn(CTBVItemRegistry.m1897b);
		assertEquals("m1897", v.resourceName);
		assertEquals(50, v.getMaxHealth(), 0);
		assertEquals(1.5f, v.getVehicleWeight(), 1e-6);
		// A Kugelpanzer variant and a Maultier keep their own values.
		assertEquals(150, new Host().spawn(CTBVItemRegistry.kugelpanzers).getMaxHealth(), 0);
		assertEquals(5.5f, new Host().spawn(CTBVItemRegistry.maultier).getVehicleWeight(), 1e-6);
	}

	@Test
	public void aCreativePlayerKeepsTheItemAndNothingSpawnsAtAirABlockInTheWayOrAnEntityAtTheEyes() {
		Host h = new Host();
		ItemStack stack = new ItemStack(CTBVItemRegistry.willys_mb);
		h.player.field_71075_bZ.field_75098_d = true;
		h.player.field_70125_A = h.player.field_70127_C = 90;
		assertEquals(1, use(h, stack));
		assertEquals(1, stack.func_190916_E());
		h.player.field_71075_bZ.field_75098_d = false;

		// Looking up: air within 5 blocks.
		h = new Host();
		h.player.field_70125_A = h.player.field_70127_C = -90;
		assertEquals(0, use(h, stack));
		// Looking down from 6 blocks up: the floor is out of reach.
		h.player.field_70125_A = h.player.field_70127_C = 90;
		h.player.func_70012_b(0.5, 9.5, 0.5, 0, 90);
		assertEquals(0, use(h, stack));
		// A block where the vehicle would stand.
		h.player.func_70012_b(0.5, 4, 0.5, 0, 90);
		h.setBlock(1, 4, 0);
		assertEquals(0, use(h, stack));
		assertEquals(1, stack.func_190916_E());

		// An entity that can be hit holds the player's eyes.
		h = new Host();
		EntityVehicle first = h.spawn(CTBVItemRegistry.willys_mb);
		h.player.func_70012_b(0.5, 3.4, 0.5, 0, 90);
		assertEquals(1, use(h, stack));
		h.player.func_70012_b(0.5, 4, 0.5, 0, 90);
		assertEquals(2, use(h, stack));
		assertNotNull(first);
	}
}
