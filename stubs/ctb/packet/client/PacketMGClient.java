// Stand-in for ctb.packet.client.PacketMGClient: only what the add-on calls.
package ctb.packet.client;

import io.netty.buffer.ByteBuf;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketMGClient implements IMessage {
	public PacketMGClient(Object p0, int p1) { }
	public void fromBytes(ByteBuf p0) { }
	public void toBytes(ByteBuf p0) { }
}
