// Stand-in for Minecraft 1.12.2's EntityPlayerSP: the client's own player; only what the add-on calls.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
	public EntityPlayerSP(World p0) { super(p0); }

	// closeScreen: shows no screen
	@Override
	public void func_71053_j() { Minecraft.func_71410_x().displayGuiScreen(null); }
}
