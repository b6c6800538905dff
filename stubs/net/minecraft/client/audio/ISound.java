// Stand-in for net.minecraft.client.audio.ISound: only what the add-on calls.
package net.minecraft.client.audio;

public interface ISound {

	public enum AttenuationType {
		LINEAR;
	}
}
