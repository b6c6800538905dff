// Stand-in for net.minecraftforge.client.event.RenderWorldLastEvent: only what the add-on calls.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderWorldLastEvent extends Event {
	public float getPartialTicks() { return 0F; }
}
