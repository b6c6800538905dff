// Stand-in for Minecraft 1.12.2's PlayerControllerMP: block reach 5, no extended reach.
package net.minecraft.client.multiplayer;

public class PlayerControllerMP {
	// extendedReach
	public boolean func_78749_i() { return false; }
	// getBlockReachDistance
	public float func_78757_d() { return 5.0F; }
}
