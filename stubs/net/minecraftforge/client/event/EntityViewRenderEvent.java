// Stand-in for Forge 1.12.2's EntityViewRenderEvent: the camera set-up event, with its yaw, pitch and roll.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class EntityViewRenderEvent extends Event {

	public static class CameraSetup extends EntityViewRenderEvent {
		private float yaw;
		private float pitch;
		private float roll;

		// Plain: the host makes it with the camera's angles.
		public CameraSetup(float yaw, float pitch, float roll) {
			this.yaw = yaw;
			this.pitch = pitch;
			this.roll = roll;
		}

		public float getYaw() { return yaw; }
		public void setYaw(float p0) { yaw = p0; }
		public float getPitch() { return pitch; }
		public void setPitch(float p0) { pitch = p0; }
		public float getRoll() { return roll; }
		public void setRoll(float p0) { roll = p0; }
	}
}
