// Stand-in for net.minecraftforge.fml.common.network.simpleimpl.MessageContext: only what the add-on calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
	public final Side side = null;
	public NetHandlerPlayServer getServerHandler() { return null; }
}
