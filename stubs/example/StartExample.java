// The start: a short example that plays Forge's and Minecraft's part, and no more, to run the add-on briefly.
// It loads CTBVehicles through the stand-in loader on the client side, builds a server world with a stone floor paired
// with the client's world, puts the player in both under one id, then plays: the player right-clicks a Willys MB spawn
// item at the floor, gets in, and holds the forward key for some client ticks while the server world ticks.
package example;

import mitavex.CTBVehicles;
import mitavex.common.CTBVItemRegistry;
import mitavex.common.entity.EntitySeat;
import mitavex.common.entity.EntityVehicle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.ModLoader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class StartExample {

	public static void main(String[] args) {
		ModLoader.load(CTBVehicles.class, Side.CLIENT);
		Minecraft mc = Minecraft.func_71410_x();
		WorldServer server = new WorldServer();
		WorldClient client = new WorldClient();
		for (int x = -30; x <= 30; x++)
			for (int z = -30; z <= 30; z++) {
				server.setBlockState(new BlockPos(x, 3, z), Blocks.field_150348_b.func_176223_P());
				client.setBlockState(new BlockPos(x, 3, z), Blocks.field_150348_b.func_176223_P());
			}
		server.pair(client);
		EntityPlayerMP player = new EntityPlayerMP(server);
		EntityPlayerSP clientPlayer = new EntityPlayerSP(client);
		clientPlayer.setEntityId(player.func_145782_y());
		player.func_70012_b(0.5, 4, 0.5, 0, 90);
		clientPlayer.func_70012_b(0.5, 4, 0.5, 0, 90);
		server.func_72838_d(player);
		client.func_72838_d(clientPlayer);
		mc.field_71439_g = clientPlayer;
		mc.field_71441_e = client;

		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(CTBVItemRegistry.willys_mb));
		CTBVItemRegistry.willys_mb.func_77659_a(server, player, EnumHand.MAIN_HAND);
		EntityVehicle vehicle = null;
		for (Entity e : server.loadedEntityList)
			if (e instanceof EntityVehicle) vehicle = (EntityVehicle) e;
		if (vehicle == null) throw new IllegalStateException("no vehicle spawned");
		tick(server, client, 5);
		System.out.println("Spawned: " + vehicle.resourceName + " with " + vehicle.seats.size() + " seats, health "
				+ vehicle.getHealth() + "/" + vehicle.getMaxHealth());

		vehicle.func_184230_a(player, EnumHand.MAIN_HAND);
		tick(server, client, 1);
		Entity seat = player.func_184187_bx();
		System.out.println("Player rides: " + (seat instanceof EntitySeat ? "seat " + ((EntitySeat) seat).seatID
				+ (((EntitySeat) seat).canDrive() ? " (driver)" : "") : String.valueOf(seat)));
		System.out.printf("Before driving: x=%.2f y=%.2f z=%.2f%n", vehicle.field_70165_t, vehicle.field_70163_u, vehicle.field_70161_v);

		mc.field_71474_y.field_74351_w.setPressed(true);
		for (int i = 0; i < 40; i++) {
			FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
			tick(server, client, 1);
		}
		mc.field_71474_y.field_74351_w.setPressed(false);
		System.out.printf("After 40 ticks holding forward: x=%.2f y=%.2f z=%.2f, throttle %.3f%n", vehicle.field_70165_t,
				vehicle.field_70163_u, vehicle.field_70161_v, vehicle.throttleSpeed);
	}

	private static void tick(WorldServer server, WorldClient client, int n) {
		for (int i = 0; i < n; i++) {
			server.updateEntities();
			client.updateEntities();
		}
	}
}
