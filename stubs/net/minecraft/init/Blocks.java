// Stand-in for Minecraft 1.12.2's Blocks: only what the add-on calls, plus AIR.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	// Plain helper (AIR): what the world holds where no block was set.
	public static final Block field_150350_a = new Block(new Material(false));
	// STONE (solid)
	public static final Block field_150348_b = new Block(new Material(true));
	// SNOW_LAYER (not solid)
	public static final Block field_150431_aC = new Block(new Material(false));
}
