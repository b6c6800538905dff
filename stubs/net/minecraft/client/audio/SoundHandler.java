// Stand-in for Minecraft 1.12.2's SoundHandler: keeps the sounds playing (no audio); a plain update() ticks them.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler {
	public final List<ISound> playing = new ArrayList<ISound>();

	// playSound
	public void func_147682_a(ISound p0) {
		if (p0 != null && !playing.contains(p0)) playing.add(p0);
	}

	// Plain: one sound tick; tickable sounds update, then those done playing are dropped.
	public void update() {
		for (ISound sound : new ArrayList<ISound>(playing)) {
			if (sound instanceof ITickableSound) {
				ITickableSound tickable = (ITickableSound) sound;
				tickable.func_73660_a();
				if (tickable.func_147667_k()) playing.remove(sound);
			}
		}
	}
}
