// Stand-in for Forge 1.12.2's RenderGameOverlayEvent: one HUD drawing pass, for one overlay element type.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
	private final RenderGameOverlayEvent.ElementType type;

	// Plain: the host makes it for one element type.
	public RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType type) { this.type = type; }

	public RenderGameOverlayEvent.ElementType getType() { return type; }

	public enum ElementType {
		ALL, HOTBAR, CROSSHAIRS, TEXT;
	}
}
