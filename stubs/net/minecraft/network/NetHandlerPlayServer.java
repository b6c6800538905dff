// Stand-in for net.minecraft.network.NetHandlerPlayServer: only what the add-on calls.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ITickable;

public class NetHandlerPlayServer implements ITickable {
	public EntityPlayerMP field_147369_b;
	public void func_73660_a() { }
}
