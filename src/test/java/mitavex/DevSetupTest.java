/*
 * Checks that the add-on's client init, run with the developer flag on and with CTB.mcDir set to a
 * "run" folder inside a temporary checkout, writes an item model JSON for each registered item
 * under that checkout's src/main/resources/assets/mitavex/models/item and leaves a file already
 * there as it was. It also checks that nothing is written with the flag off or on the server side.
 * The init helper swaps the static developer flag, run folder and progression class map for the
 * call and restores them in a finally block, so other tests see those shared statics unchanged.
 */
package mitavex;

import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ctb.CTB;
import ctb.progression.CTB2Class;
import ctb.progression.ProgressionSystem;

import mitavex.common.CTBVItemRegistry;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The add-on's init writing the missing item model files of a source checkout, with CTB.mcDir its run folder. */
public class DevSetupTest {
	/**
	 * JUnit builds this rule afresh for every test, so model files written by one test never show
	 * up in the other.
	 */
	@Rule
	public TemporaryFolder checkout = new TemporaryFolder();

	private File models() {
		return new File(checkout.getRoot(), "src/main/resources/assets/mitavex/models/item");
	}

	/** Runs the add-on's init (the mod already loaded) on that side, with the developer flag as given. */
	private void init(Side side, boolean developer) throws IOException {
		// These statics are shared by every test in the JVM, so they are saved before init changes
		// them.
		boolean wasDeveloper = CTB.developerEnvironment;
		File wasDir = CTB.mcDir;
		HashMap<String, ArrayList<CTB2Class>> classes = ProgressionSystem.classes;
		Host.load();
		try {
			CTB.developerEnvironment = developer;
			// newFolder throws if "run" already exists under the root, which is why the second
			// test deletes and recreates the checkout before its second init.
			CTB.mcDir = checkout.newFolder("run");
			// init registers the progression classes again: keep them apart
			ProgressionSystem.classes = new HashMap<>();
			CTBVehicles.instance.load(new FMLInitializationEvent(side));
		} finally {
			CTB.developerEnvironment = wasDeveloper;
			CTB.mcDir = wasDir;
			ProgressionSystem.classes = classes;
		}
	}

	private String read(String name) throws IOException {
		return new String(Files.readAllBytes(new File(models(), name + ".json").toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void inTheDeveloperEnvironmentInitWritesTheMissingItemModelsAndKeepsExistingOnes() throws IOException {
		models().mkdirs();
		// A file with content "kept" proves that init skips models that already exist instead of
		// rewriting them.
		Files.write(new File(models(), "willys_mb.json").toPath(), "kept".getBytes(StandardCharsets.UTF_8));
		init(Side.CLIENT, true);

		assertEquals("kept", read("willys_mb"));
		// One file per registered item, the kept one included, and no extra files.
		assertEquals(CTBVItemRegistry.items.size(), models().list().length);
		for (Item item : CTBVItemRegistry.items) {
			// func_110623_a gives the path part of the registry name, which is also the model
			// file's base name.
			String name = item.getRegistryName().func_110623_a();
			if (name.equals("willys_mb")) continue;
			JsonObject json = new JsonParser().parse(read(name)).getAsJsonObject();
			assertEquals("item/generated", json.get("parent").getAsString());
			assertEquals("mitavex:items/" + name, json.getAsJsonObject("textures").get("layer0").getAsString());
		}
	}

	@Test
	public void noModelIsWrittenOutsideTheDeveloperEnvironmentOrOnTheServer() throws IOException {
		init(Side.CLIENT, false);
		assertFalse(models().exists());
		// Wiping the root clears the "run" folder, so the next init can create it again.
		checkout.delete();
		checkout.create();
		init(Side.SERVER, true);
		assertFalse(models().exists());
	}
}
