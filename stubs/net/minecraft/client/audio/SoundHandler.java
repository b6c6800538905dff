// Stand-in for net.minecraft.client.audio.SoundHandler: only what the add-on calls.
package net.minecraft.client.audio;

public class SoundHandler {
	public void func_147682_a(ISound p0) { }
}
