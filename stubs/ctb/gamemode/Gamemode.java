// Stand-in for the core mod's game mode type (the name Gamemode is invented): only what the add-on calls.
package ctb.gamemode;

import java.util.UUID;

public class Gamemode {
	/** The match's id: a fresh random one unless set. */
	public UUID matchID = UUID.randomUUID();

	public UUID getMatchID() { return matchID; }
}
