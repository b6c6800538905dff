// Stand-in for net.minecraftforge.fml.common.network.simpleimpl.IMessage: only what the add-on calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

public interface IMessage {
	void fromBytes(ByteBuf p0);
	void toBytes(ByteBuf p0);
}
