// Stand-in for ctb.packet.server.PacketSyncClassServer: only what the add-on calls.
package ctb.packet.server;

import io.netty.buffer.ByteBuf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketSyncClassServer implements IMessage {
	public PacketSyncClassServer(EntityPlayer p0, String p1, int p2) { }
	public void fromBytes(ByteBuf p0) { }
	public void toBytes(ByteBuf p0) { }
}
