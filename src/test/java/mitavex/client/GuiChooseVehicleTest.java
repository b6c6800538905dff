/*
 * Drives GuiChooseVehicle through Minecraft's displayGuiScreen for a fresh Host's player, whose
 * CTBPlayer data gives the nation US and the selected class. Each check draws the screen and reads
 * the strings the font renderer recorded, clicks buttons by id, then looks at the index stored in
 * data.selVehicle, the gui id the player opened and the PacketSyncClassServer sent on
 * CTB.ctbChannel. From the traces, 10 steps the vehicle index back, wrapping from the first to the
 * last, 11 steps it forward, 1 is Drive and 2 is Edit Loadout. Fields start anew for each test, so
 * every test gets its own Host and player data.
 */
package mitavex.client;

import static org.junit.Assert.*;

import ctb.CTB;
import ctb.ctbplayer.CTBPlayer;
import ctb.packet.server.PacketSyncClassServer;

import mitavex.Host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import org.junit.After;
import org.junit.Test;

/** The choose-vehicle screen, opened as Minecraft opens a screen, for the player's nation (US) and class. */
public class GuiChooseVehicleTest {
	/**
	 * JUnit makes a new instance per test, so each test starts with a fresh world and unchanged
	 * player data.
	 */
	private final Host h = new Host();
	private final CTBPlayer data = CTBPlayer.get(h.clientPlayer);

	@After
	public void closeScreen() {
		// Host.mc is shared, so a screen left open would carry into the next test.
		Host.mc.displayGuiScreen(null);
	}

	private GuiScreen open(boolean first) {
		GuiChooseVehicle screen = new GuiChooseVehicle(first);
		Host.mc.displayGuiScreen(screen);
		return screen;
	}

	/** Draws the screen; gives the strings drawn. */
	private List<String> draw(GuiScreen screen) {
		// Clearing first leaves only this pass's strings; the copy keeps them after a later draw
		// clears the shared list.
		Host.mc.field_71466_p.drawn.clear();
		screen.func_73863_a(0, 0, 0);
		return new ArrayList<>(Host.mc.field_71466_p.drawn);
	}

	private GuiButton button(GuiScreen screen, int id) {
		for (GuiButton b : screen.getButtonList())
			if (b.field_146127_k == id) return b;
		return null;
	}

	/** The last class sync sent to the server, or null when none was sent since the count given. */
	private PacketSyncClassServer syncSince(int count) {
		List<?> sent = CTB.ctbChannel.sent;
		// Comparing sizes detects a new message; the cast assumes the newest message is the class
		// sync.
		return sent.size() > count ? (PacketSyncClassServer) sent.get(sent.size() - 1) : null;
	}

	@Test
	public void theScreenShowsTheClassAndCyclesItsVehiclesAndEditLoadoutStoresTheChoice() {
		GuiScreen screen = open(false);
		assertSame(screen, Host.mc.field_71462_r);
		List<String> drawn = draw(screen);
		assertTrue(drawn.contains("Utility Vehicle Level: 1"));
		// A new class is at level 1 with 0 of 1300 XP.
		assertTrue(drawn.contains("0/1300 XP"));
		assertTrue(drawn.contains("Drive Willys MB"));
		assertTrue(drawn.contains("Edit Loadout"));

		// From index 0, stepping back wraps to the last vehicle, the WC-51 (.50 Cal), locked until
		// level 13.
		assertTrue(screen.clickButton(10));
		assertTrue(draw(screen).contains("\u00a7cUnlocks at Level 13"));
		assertEquals("Drive WC-51 (.50 Cal)", button(screen, 1).displayString);
		// Two forward steps go from the last index to 0 and then 1, the Willys MB (.30 Cal),
		// locked until level 3.
		screen.clickButton(11);
		screen.clickButton(11);
		drawn = draw(screen);
		assertTrue(drawn.contains("Drive Willys MB (.30 Cal)"));
		assertTrue(drawn.contains("\u00a7cUnlocks at Level 3"));
		// A locked vehicle's Drive button has field_146124_l false; clicking it returns false and
		// sends no sync.
		assertFalse(button(screen, 1).field_146124_l);
		int sent = CTB.ctbChannel.sent.size();
		assertFalse(screen.clickButton(1));
		assertNull(syncSince(sent));

		// Edit Loadout opens gui 13 and stores the index shown (1) even for a locked vehicle, then
		// syncs the player's entity id, nation and class 0.
		assertTrue(screen.clickButton(2));
		assertEquals(13, h.clientPlayer.openedGuiId);
		assertEquals(Integer.valueOf(1), data.selVehicle.get("US").get("Utility Vehicle"));
		PacketSyncClassServer sync = syncSince(sent);
		assertEquals(h.clientPlayer.func_145782_y(), sync.playerID);
		assertEquals("US", sync.nation);
		assertEquals(0, sync.selClass);

		// With no choices stored for the nation yet, Edit Loadout starts its map.
		data.selVehicle = new HashMap<>();
		screen = open(false);
		// Without a stored entry the screen builds a single button, and clicking Edit Loadout
		// stores -1 for the class.
		assertEquals(1, screen.getButtonList().size());
		assertTrue(screen.clickButton(2));
		assertEquals(Integer.valueOf(-1), data.selVehicle.get("US").get("Utility Vehicle"));
	}

	@Test
	public void driveAtTheRequiredLevelClosesTheScreenOrOnAFirstChoiceOpensGui30() {
		// After 350 XP the screen reports level 3 with 650/3900 XP, so the level-3 lock on the .30
		// Cal is gone.
		data.addXP("US", "Utility Vehicle", 350);
		GuiScreen screen = open(false);
		screen.clickButton(11);
		List<String> drawn = draw(screen);
		assertTrue(drawn.contains("Utility Vehicle Level: 3"));
		assertTrue(drawn.contains("650/3900 XP"));
		assertFalse(drawn.contains("\u00a7cUnlocks at Level 3"));
		int sent = CTB.ctbChannel.sent.size();
		// Drive at the required level closes the screen, opens no gui (openedGuiId stays -1) and
		// still stores index 1 and syncs.
		assertTrue(screen.clickButton(1));
		assertNull(Host.mc.field_71462_r);
		assertEquals(-1, h.clientPlayer.openedGuiId);
		assertEquals(Integer.valueOf(1), data.selVehicle.get("US").get("Utility Vehicle"));
		assertEquals("US", syncSince(sent).nation);

		// A first-choice screen starts at the stored index 1; stepping back to 0 and driving opens
		// gui 30 and leaves this screen current.
		screen = open(true);
		assertEquals("Drive Willys MB (.30 Cal)", button(screen, 1).displayString);
		screen.clickButton(10);
		sent = CTB.ctbChannel.sent.size();
		assertTrue(screen.clickButton(1));
		assertEquals(30, h.clientPlayer.openedGuiId);
		assertSame(screen, Host.mc.field_71462_r);
		assertEquals(Integer.valueOf(0), data.selVehicle.get("US").get("Utility Vehicle"));
		assertNotNull(syncSince(sent));
	}

	@Test
	public void theScreenRestoresTheIndexStoredForTheSelectedClassAndHidesDriveForOneOutOfRange() {
		// Class 1 is Transport Vehicle; its stored index 1 is restored as the Canvas Top truck.
		data.selClass = 1;
		data.selVehicle.get("US").put("Transport Vehicle", 1);
		GuiScreen screen = open(false);
		List<String> drawn = draw(screen);
		assertTrue(drawn.contains("Transport Vehicle Level: 1"));
		assertTrue(drawn.contains("Drive GMC CCKW 343 (Canvas Top)"));
		screen.clickButton(11);
		assertEquals("Drive GMC CCKW 343", button(screen, 1).displayString);

		// Index 9 is outside the class's vehicles, so only one button is built and no Drive text
		// is drawn, while the level line still is.
		data.selVehicle.get("US").put("Transport Vehicle", 9);
		screen = open(false);
		assertEquals(1, screen.getButtonList().size());
		drawn = draw(screen);
		assertTrue(drawn.contains("Transport Vehicle Level: 1"));
		assertFalse(drawn.toString().contains("Drive"));
	}
}
