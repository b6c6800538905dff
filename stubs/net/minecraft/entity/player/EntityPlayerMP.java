// Stand-in for net.minecraft.entity.player.EntityPlayerMP: only what the add-on calls.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	public NetHandlerPlayServer field_71135_a;
	public EntityPlayerMP(World p0) { super(p0); }
	public void func_143004_u() { }
}
