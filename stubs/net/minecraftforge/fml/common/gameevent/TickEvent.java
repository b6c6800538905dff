// Stand-in for net.minecraftforge.fml.common.gameevent.TickEvent: only what the add-on calls.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {
	public final TickEvent.Phase phase = null;

	public static class ClientTickEvent extends TickEvent {
	}

	public enum Phase {
		START;
	}

	public static class RenderTickEvent extends TickEvent {
	}
}
