// Stand-in for ctb.CTBServerTicker: only what the add-on calls.
package ctb;

import ctb.gamemode.Gamemode;

public class CTBServerTicker {
	public static Gamemode gamemode;
}
