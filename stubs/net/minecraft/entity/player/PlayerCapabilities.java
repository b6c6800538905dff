// Stand-in for net.minecraft.entity.player.PlayerCapabilities: only what the add-on calls.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75098_d;
	public boolean field_75100_b;
}
