// Stand-in for ctb.gamemode.Gamemode: only what the add-on calls.
package ctb.gamemode;

import java.util.UUID;

public class Gamemode {
	public UUID getMatchID() { return null; }
}
