/*
 * After Host.load has loaded the add-on on the client side, one test reads the shared registries
 * the load filled: four channel registrations, entity ids 801 to 804, the 72 items with their
 * names, recipes and nations, the creative tab icon, the two buses' listeners, three entity
 * renderers and the 13 nations' progression classes. It reads static state only, so it relies on
 * the load having run once in this JVM and checks results rather than calls. hasInstanceOf answers
 * whether a bus's listener list holds an object of a given type.
 */
package mitavex;

import static org.junit.Assert.*;

import ctb.CTB;
import ctb.loading.ItemLoader;
import ctb.progression.CTB2Class;
import ctb.progression.ProgressionSystem;
import ctb.recipes.Recipes;

import mitavex.client.CTBVClient;
import mitavex.client.CTBVTickerClient;
import mitavex.client.packet.PacketDriveClient;
import mitavex.client.packet.PacketVehicleSoundClient;
import mitavex.client.renders.CTBVRenderHooks;
import mitavex.client.renders.RenderSeat;
import mitavex.client.renders.RenderVehicle;
import mitavex.common.CTBVItemRegistry;
import mitavex.common.entity.EntityFrustum;
import mitavex.common.entity.EntitySeat;
import mitavex.common.entity.EntityStandardVehicle;
import mitavex.common.entity.EntityVehicleCamera;
import mitavex.common.packet.PacketDrive;
import mitavex.common.packet.PacketShellFire;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ctb.renders.RenderInvis;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper.Registration;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class LoadTest {

	@Test
	public void loadingOnTheClientRegistersChannelEntitiesItemsHandlersRenderersAndClasses() {
		Host.load();
		// The client proxy is chosen because Host loads the mod with Side.CLIENT.
		assertTrue(CTBVehicles.proxy instanceof CTBVClient);
		assertTrue(CTB.ctbvInstalled);

		assertEquals("ctbvChannel", CTBVehicles.ctbvChannel.name);
		List<Registration> regs = CTBVehicles.ctbvChannel.registrations;
		assertEquals(4, regs.size());
		Class<?>[] messages = { PacketDrive.class, PacketDriveClient.class, PacketShellFire.class, PacketVehicleSoundClient.class };
		Side[] sides = { Side.SERVER, Side.CLIENT, Side.SERVER, Side.CLIENT };
		// Each message must sit at index i with discriminator i, receive on the given side and
		// have its handler as a class nested inside the message class; reordering the
		// registrations would change the ids.
		for (int i = 0; i < 4; i++) {
			assertEquals(messages[i], regs.get(i).messageClass);
			assertEquals(i, regs.get(i).id);
			assertEquals(sides[i], regs.get(i).side);
			assertEquals(messages[i], regs.get(i).handlerClass.getEnclosingClass());
		}

		List<Object> entities = new ArrayList<>();
		// Each entry becomes "id SimpleName", so both the ids and the registration order are
		// compared.
		for (EntityRegistry.Registration r : EntityRegistry.registered) entities.add(r.id + " " + r.entityClass.getSimpleName());
		assertEquals(Arrays.asList("801 EntityStandardVehicle", "802 EntitySeat", "803 EntityFrustum", "804 EntityVehicleCamera"), entities);

		assertEquals(72, CTBVItemRegistry.items.size());
		Map<Item, String> nationOf = new LinkedHashMap<>();
		// Builds item to nation from the recipe map, whose outer key is the nation; put returning
		// a non-null value would mean an item has recipes under two nations.
		for (Map.Entry<String, LinkedHashMap<Item, ItemStack[]>> e : Recipes.recipes.entrySet())
			for (Map.Entry<Item, ItemStack[]> r : e.getValue().entrySet()) {
				assertNull("one recipe per item", nationOf.put(r.getKey(), e.getKey()));
				assertEquals(1, r.getValue().length);
				// Every recipe is a single stack of Items.field_151042_j; only the count differs,
				// for example 120 for willys_mb, 260 for ba64 and 540 for panzer1.
				assertSame(Items.field_151042_j, r.getValue()[0].func_77973_b());
			}
		for (Item item : CTBVItemRegistry.items) {
			ResourceLocation name = item.getRegistryName();
			assertEquals("mitavex", name.getNamespace());
			// Looking the name up in Item.field_150901_e must return this same item, so it is
			// registered under that name.
			assertSame(item, Item.field_150901_e.func_82594_a(name));
			// ItemLoader.names is keyed by the full "mitavex:" string and holds the display name.
			assertNotNull(ItemLoader.names.get(name.toString()));
			assertNotNull(nationOf.get(item));
		}
		assertEquals("Willys MB Jeep", ItemLoader.names.get("mitavex:willys_mb"));
		assertEquals("US", nationOf.get(CTBVItemRegistry.willys_mb));
		assertEquals(120, Recipes.recipes.get("US").get(CTBVItemRegistry.willys_mb)[0].func_190916_E());
		assertEquals("USSR", nationOf.get(CTBVItemRegistry.ba64));
		assertEquals(260, Recipes.recipes.get("USSR").get(CTBVItemRegistry.ba64)[0].func_190916_E());
		assertEquals(540, Recipes.recipes.get("Germany").get(CTBVItemRegistry.panzer1)[0].func_190916_E());
		for (Item french : Arrays.asList(CTBVItemRegistry.citroen23, CTBVItemRegistry.cardenloydfr, CTBVItemRegistry.m1897fr))
			assertEquals("France", nationOf.get(french));
		assertEquals("76mm regimental gun M1927 (Captured)", ItemLoader.names.get("mitavex:m1927regcap"));

		assertSame(CTBVItemRegistry.willys_mb_mg, CTB.tabvehicles.item);
		assertTrue(hasInstanceOf(FMLCommonHandler.instance().bus().listeners, CTBVTickerClient.class));
		assertTrue(hasInstanceOf(MinecraftForge.EVENT_BUS.listeners, CTBVRenderHooks.class));
		RenderManager rm = Minecraft.func_71410_x().func_175598_ae();
		assertTrue((Object) rm.getEntityClassRenderObject(EntityStandardVehicle.class) instanceof RenderVehicle);
		assertTrue((Object) rm.getEntityClassRenderObject(EntityFrustum.class) instanceof RenderSeat);
		assertTrue((Object) rm.getEntityClassRenderObject(EntitySeat.class) instanceof RenderInvis);

		// Exactly 13 nation keys, and each of the nations listed must have at least one class.
		assertEquals(13, ProgressionSystem.classes.size());
		for (String nation : Arrays.asList("US", "UK", "France", "USSR", "Poland", "Belgium", "Netherlands", "Greece",
				"Germany", "Japan", "Italy", "Finland", "Romania"))
			assertFalse(nation, ProgressionSystem.classes.get(nation).isEmpty());
		assertEquals(3, ProgressionSystem.classes.get("US").size());
		// Level 10 unlocks the M55 Reising in every US class, and the USSR's PPS-43 comes with three magazines.
		for (CTB2Class c : ProgressionSystem.classes.get("US"))
			assertSame(c.name, CTB.reising55, c.gunUnlocks.get(10).get(0).gun);
		for (CTB2Class c : ProgressionSystem.classes.get("USSR"))
			assertEquals(c.name, Integer.valueOf(3), c.gunUnlocks.get(10).get(0).ammo.get(CTB.ppshMag));
	}

	/**
	 * Linear scan that stops at the first listener of the type; an empty list gives false.
	 */
	private static boolean hasInstanceOf(List<Object> listeners, Class<?> cls) {
		for (Object o : listeners) if (cls.isInstance(o)) return true;
		return false;
	}
}
