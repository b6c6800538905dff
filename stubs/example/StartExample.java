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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.ModLoader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class StartExample {
	public static final Minecraft mc = Minecraft.func_71410_x();

	public final WorldServer server = new WorldServer();
	public final WorldClient client = new WorldClient();
	public final EntityPlayerMP player;
	public final EntityPlayerSP clientPlayer;

	/** A server world with a stone floor (top at y 4, x/z -20..20) paired with the client's, the player in both at the origin. */
	public StartExample() {
		for (int x = -20; x <= 20; x++)
			for (int z = -20; z <= 20; z++)
				setBlock(x, 3, z);
		server.pair(client);
		player = new EntityPlayerMP(server);
		clientPlayer = new EntityPlayerSP(client);
		clientPlayer.setEntityId(player.func_145782_y());
		player.func_70012_b(0.5, 4, 0.5, 0, 0);
		clientPlayer.func_70012_b(0.5, 4, 0.5, 0, 0);
		server.func_72838_d(player);
		client.func_72838_d(clientPlayer);
		mc.field_71439_g = clientPlayer;
		mc.field_71441_e = client;
	}

	/** A stone block at x, y, z in both worlds. */
	public void setBlock(int x, int y, int z) {
		server.setBlockState(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
		client.setBlockState(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
	}

	/** Server ticks (each synced to the client world), each followed by a client world tick. */
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			server.updateEntities();
			client.updateEntities();
		}
	}

	/** One client tick, as Minecraft fires it on the FML bus: START, then END. */
	public void clientTick() {
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** The player, looking straight down, right-clicks the spawn item at the floor (a used-up stack leaves the hand
	 * empty, as Minecraft does); the new vehicle, ticked once. */
	public EntityVehicle spawn(Item item) {
		player.field_70125_A = player.field_70127_C = 90;
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
		item.func_77659_a(server, player, EnumHand.MAIN_HAND);
		if (player.func_184614_ca().func_190916_E() <= 0) player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		EntityVehicle vehicle = null;
		for (Entity e : server.loadedEntityList)
			if (e instanceof EntityVehicle) vehicle = (EntityVehicle) e;
		tick(1);
		return vehicle;
	}

	public static void main(String[] args) {
		ModLoader.load(CTBVehicles.class, Side.CLIENT);
		StartExample host = new StartExample();
		EntityPlayerMP player = host.player;
		EntityVehicle vehicle = host.spawn(CTBVItemRegistry.willys_mb);
		if (vehicle == null) throw new IllegalStateException("no vehicle spawned");
		host.tick(4);
		System.out.println("Spawned: " + vehicle.resourceName + " with " + vehicle.seats.size() + " seats, health "
				+ vehicle.getHealth() + "/" + vehicle.getMaxHealth());

		vehicle.func_184230_a(player, EnumHand.MAIN_HAND);
		host.tick(1);
		Entity seat = player.func_184187_bx();
		System.out.println("Player rides: " + (seat instanceof EntitySeat ? "seat " + ((EntitySeat) seat).seatID
				+ (((EntitySeat) seat).canDrive() ? " (driver)" : "") : String.valueOf(seat)));
		System.out.printf("Before driving: x=%.2f y=%.2f z=%.2f%n", vehicle.field_70165_t, vehicle.field_70163_u, vehicle.field_70161_v);

		mc.field_71474_y.field_74351_w.setPressed(true);
		for (int i = 0; i < 40; i++) {
			host.clientTick();
			host.tick(1);
		}
		mc.field_71474_y.field_74351_w.setPressed(false);
		System.out.printf("After 40 ticks holding forward: x=%.2f y=%.2f z=%.2f, throttle %.3f%n", vehicle.field_70165_t,
				vehicle.field_70163_u, vehicle.field_70161_v, vehicle.throttleSpeed);
	}
}
