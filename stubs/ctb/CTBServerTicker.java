// Stand-in for the core mod's ctb.CTBServerTicker: only what the add-on calls.
package ctb;

import ctb.gamemode.Gamemode;

public class CTBServerTicker {
	/** The running game, or null when there is none. */
	public static Gamemode gamemode;
}
