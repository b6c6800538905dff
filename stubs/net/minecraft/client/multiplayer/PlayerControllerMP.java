// Stand-in for net.minecraft.client.multiplayer.PlayerControllerMP: only what the add-on calls.
package net.minecraft.client.multiplayer;

public class PlayerControllerMP {
	public boolean func_78749_i() { return false; }
	public float func_78757_d() { return 0F; }
}
