// Stand-in for the core mod's ctb.packet.server.PacketSyncClassServer (a player's nation and class to the server): only what the add-on calls.
package ctb.packet.server;

import io.netty.buffer.ByteBuf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketSyncClassServer implements IMessage {
	public int playerID;
	public String nation = "";
	public int selClass;

	public PacketSyncClassServer() { }
	public PacketSyncClassServer(EntityPlayer p0, String p1, int p2) {
		playerID = p0.func_145782_y();
		nation = p1;
		selClass = p2;
	}
	public void fromBytes(ByteBuf p0) {
		playerID = p0.readInt();
		nation = ByteBufUtils.readUTF8String(p0);
		selClass = p0.readInt();
	}
	public void toBytes(ByteBuf p0) {
		p0.writeInt(playerID);
		ByteBufUtils.writeUTF8String(p0, nation == null ? "" : nation);
		p0.writeInt(selClass);
	}
}
