// Stand-in for the core mod's ctb.handlers.CTBDataHandler: only what the add-on calls.
package ctb.handlers;

import ctb.CTBServerTicker;

public class CTBDataHandler {
	/** True while a game runs (CTBServerTicker.gamemode is set). */
	public static boolean hasGame() { return CTBServerTicker.gamemode != null; }
}
