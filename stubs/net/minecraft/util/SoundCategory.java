// Stand-in for net.minecraft.util.SoundCategory: only what the add-on calls.
package net.minecraft.util;

public enum SoundCategory {
	BLOCKS, PLAYERS;
}
