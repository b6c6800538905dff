// Stand-in for net.minecraftforge.client.event.EntityViewRenderEvent: only what the add-on calls.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class EntityViewRenderEvent extends Event {

	public static class CameraSetup extends EntityViewRenderEvent {
		public void setPitch(float p0) { }
		public void setYaw(float p0) { }
	}
}
