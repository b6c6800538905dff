// Stand-in for net.minecraft.client.audio.PositionedSound: only what the add-on calls.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public abstract class PositionedSound implements ISound {
	protected float field_147658_f;
	protected boolean field_147659_g;
	protected float field_147660_d;
	protected float field_147661_e;
	protected float field_147662_b;
	protected float field_147663_c;
	protected ISound.AttenuationType field_147666_i;
	protected PositionedSound(SoundEvent p0, SoundCategory p1) { }
}
