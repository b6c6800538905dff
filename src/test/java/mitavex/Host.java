package mitavex;

import ctb.CTBServerTicker;
import ctb.loading.Settings;

import mitavex.common.entity.EntityVehicle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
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

/**
 * Plays Forge's and Minecraft's part for the tests: the add-on is loaded once on the client side, as Forge loads it;
 * each Host is a fresh server world with a stone floor (top at y 4) paired with a fresh client world, and the player in
 * both under one id, standing at the origin.
 */
public class Host {
	public static final Minecraft mc = Minecraft.func_71410_x();
	private static boolean loaded;

	public final WorldServer server = new WorldServer();
	public final WorldClient client = new WorldClient();
	public final EntityPlayerMP player;
	public final EntityPlayerSP clientPlayer;

	public static void load() {
		if (!loaded) {
			ModLoader.load(CTBVehicles.class, Side.CLIENT);
			loaded = true;
		}
	}

	public Host() {
		load();
		for (int x = -20; x <= 20; x++)
			for (int z = -20; z <= 20; z++) {
				setBlock(x, 3, z);
			}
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
		mc.field_71462_r = null;
		mc.field_71466_p.drawn.clear();
		mc.func_147118_V().playing.clear();
		for (KeyBinding k : new KeyBinding[] { mc.field_71474_y.field_74351_w, mc.field_71474_y.field_74368_y,
				mc.field_71474_y.field_74370_x, mc.field_71474_y.field_74366_z, mc.field_71474_y.field_74314_A })
			k.setPressed(false);
		Settings.fireKey = false;
		CTBServerTicker.gamemode = null;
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

	/** The player, looking straight down with yaw 0, right-clicks the spawn item at the floor; the new vehicle, ticked once. */
	public EntityVehicle spawn(Item item) {
		player.field_70125_A = player.field_70127_C = 90;
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
		item.func_77659_a(server, player, EnumHand.MAIN_HAND);
		EntityVehicle vehicle = null;
		for (Entity e : server.loadedEntityList)
			if (e instanceof EntityVehicle) vehicle = (EntityVehicle) e;
		tick(1);
		return vehicle;
	}

	/** The client world's copy of a server entity. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> T copy(T serverEntity) {
		return (T) server.getClientCopy(serverEntity);
	}
}
