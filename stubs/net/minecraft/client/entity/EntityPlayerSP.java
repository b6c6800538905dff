// Stand-in for net.minecraft.client.entity.EntityPlayerSP: only what the add-on calls.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
	public EntityPlayerSP(World p0) { super(p0); }
}
