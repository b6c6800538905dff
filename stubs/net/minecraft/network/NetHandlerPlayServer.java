// Stand-in for Minecraft 1.12.2's NetHandlerPlayServer: a server player's connection; only what the add-on calls.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ITickable;

public class NetHandlerPlayServer implements ITickable {
	public EntityPlayerMP field_147369_b; // player
	// update: nothing to do without a network
	public void func_73660_a() { }
}
