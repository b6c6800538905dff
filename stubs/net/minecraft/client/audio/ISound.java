// Stand-in for Minecraft 1.12.2's ISound: only what the add-on calls.
package net.minecraft.client.audio;

public interface ISound {

	public enum AttenuationType {
		LINEAR;
	}
}
