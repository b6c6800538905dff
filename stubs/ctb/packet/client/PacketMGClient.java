// Stand-in for the core mod's ctb.packet.client.PacketMGClient (a mounted-gun message to a client): only what the add-on calls.
package ctb.packet.client;

import io.netty.buffer.ByteBuf;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketMGClient implements IMessage {
	/** What it was made with; only type is sent (data stays with the sender). */
	public Object data;
	public int type;

	public PacketMGClient() { }
	public PacketMGClient(Object p0, int p1) {
		data = p0;
		type = p1;
	}
	public void fromBytes(ByteBuf p0) { type = p0.readInt(); }
	public void toBytes(ByteBuf p0) { p0.writeInt(type); }
}
