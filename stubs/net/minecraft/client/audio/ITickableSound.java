// Stand-in for net.minecraft.client.audio.ITickableSound: only what the add-on calls.
package net.minecraft.client.audio;

import net.minecraft.util.ITickable;

public interface ITickableSound extends ISound, ITickable {
	boolean func_147667_k();
}
