// Stand-in for net.minecraftforge.client.event.RenderGameOverlayEvent: only what the add-on calls.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
	public RenderGameOverlayEvent.ElementType getType() { return null; }

	public enum ElementType {
		ALL;
	}
}
