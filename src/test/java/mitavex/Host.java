package mitavex;

import ctb.CTBServerTicker;
import ctb.loading.Settings;

import example.StartExample;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.ModLoader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Plays Forge's and Minecraft's part for the tests, as the start example does: the add-on is loaded once on the client
 * side, as Forge loads it; each Host is a fresh server world with a stone floor (top at y 4) paired with a fresh client
 * world, and the player in both under one id, standing at the origin, with no key held and no game running.
 */
public class Host extends StartExample {
	private static boolean loaded;

	public static void load() {
		if (!loaded) {
			ModLoader.load(CTBVehicles.class, Side.CLIENT);
			loaded = true;
		}
	}

	public Host() {
		load();
		mc.field_71462_r = null;
		mc.field_71466_p.drawn.clear();
		mc.func_147118_V().playing.clear();
		for (KeyBinding k : new KeyBinding[] { mc.field_71474_y.field_74351_w, mc.field_71474_y.field_74368_y,
				mc.field_71474_y.field_74370_x, mc.field_71474_y.field_74366_z, mc.field_71474_y.field_74314_A })
			k.setPressed(false);
		Settings.fireKey = false;
		CTBServerTicker.gamemode = null;
	}

	/** The client world's copy of a server entity. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> T copy(T serverEntity) {
		return (T) server.getClientCopy(serverEntity);
	}
}
