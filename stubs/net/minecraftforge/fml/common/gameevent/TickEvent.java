// Stand-in for net.minecraftforge.fml.common.gameevent.TickEvent: only what the add-on calls.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Holds only the phase; Forge's TickEvent also carries type and side fields.
 */
public class TickEvent extends Event {
	public final TickEvent.Phase phase;

	public TickEvent(TickEvent.Phase phase) { this.phase = phase; }

	public static class ClientTickEvent extends TickEvent {
		public ClientTickEvent(TickEvent.Phase phase) { super(phase); }
	}

	public enum Phase {
		START, END;
	}

	public static class RenderTickEvent extends TickEvent {
		public final float renderTickTime;

		public RenderTickEvent(TickEvent.Phase phase, float renderTickTime) {
			super(phase);
			this.renderTickTime = renderTickTime;
		}
	}
}
