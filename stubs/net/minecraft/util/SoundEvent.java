// Stand-in for Minecraft 1.12.2's SoundEvent: a named sound; only what the add-on calls.
package net.minecraft.util;

public class SoundEvent {
	private final ResourceLocation soundName;

	public SoundEvent(ResourceLocation soundName) { this.soundName = soundName; }

	public ResourceLocation getSoundName() { return soundName; }

	@Override
	public String toString() {
		return String.valueOf(soundName);
	}
}
