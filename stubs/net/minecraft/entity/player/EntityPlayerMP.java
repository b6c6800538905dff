// Stand-in for Minecraft 1.12.2's EntityPlayerMP: the server's player; only what the add-on calls.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	private static final MinecraftServer SERVER = new MinecraftServer() { };
	public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(); // connection

	public EntityPlayerMP(World p0) {
		super(p0);
		field_71135_a.field_147369_b = this;
	}

	// getServer: addScheduledTask runs the task at once
	@Override
	public MinecraftServer func_184102_h() { return SERVER; }

	// markPlayerActive
	public void func_143004_u() { }
}
