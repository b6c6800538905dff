// Stand-in for Forge 1.12.2's RenderWorldLastEvent: the world has been drawn, at this partial tick.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderWorldLastEvent extends Event {
	private final float partialTicks;

	// Plain: the host makes it with the frame's partial tick.
	public RenderWorldLastEvent(float partialTicks) { this.partialTicks = partialTicks; }

	public float getPartialTicks() { return partialTicks; }
}
