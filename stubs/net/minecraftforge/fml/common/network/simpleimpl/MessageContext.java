// Stand-in for net.minecraftforge.fml.common.network.simpleimpl.MessageContext: only what the add-on calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
	/** The side receiving the message. */
	public final Side side;
	private final NetHandlerPlayServer serverHandler;

	public MessageContext(Side side, NetHandlerPlayServer serverHandler) {
		this.side = side;
		this.serverHandler = serverHandler;
	}

	/** The sending player's connection on the server side; null on the client side. */
	public NetHandlerPlayServer getServerHandler() { return serverHandler; }
}
