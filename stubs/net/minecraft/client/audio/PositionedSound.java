// Stand-in for Minecraft 1.12.2's PositionedSound: the sound's event, category, place, volume and pitch (no audio).
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

/**
 * Holds settings that subclasses write and the host reads back; volume and pitch start at 1 and
 * attenuation at linear.
 */
public abstract class PositionedSound implements ISound {
	protected float field_147658_f;
	protected boolean field_147659_g;
	protected float field_147660_d;
	protected float field_147661_e;
	protected float field_147662_b = 1.0F;
	protected float field_147663_c = 1.0F;
	protected ISound.AttenuationType field_147666_i = ISound.AttenuationType.LINEAR;
	private final SoundEvent sound;
	private final SoundCategory category;

	protected PositionedSound(SoundEvent p0, SoundCategory p1) {
		sound = p0;
		category = p1;
	}

	// Plain readers for the host.
	public SoundEvent getSoundEvent() { return sound; }
	public SoundCategory getCategory() { return category; }
	public float getVolume() { return field_147662_b; }
	public float getPitch() { return field_147663_c; }
	public float getX() { return field_147660_d; }
	public float getY() { return field_147661_e; }
	public float getZ() { return field_147658_f; }
	public boolean isRepeat() { return field_147659_g; }
	public ISound.AttenuationType getAttenuationType() { return field_147666_i; }
}
