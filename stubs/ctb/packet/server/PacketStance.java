// Stand-in for the core mod's ctb.packet.server.PacketStance (a player's stance to the server): only what the add-on calls.
package ctb.packet.server;

import io.netty.buffer.ByteBuf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketStance implements IMessage {
	public int playerID;
	public int stance;

	public PacketStance() { }
	public PacketStance(EntityPlayer p0, int p1) {
		playerID = p0.func_145782_y();
		stance = p1;
	}
	public void fromBytes(ByteBuf p0) {
		playerID = p0.readInt();
		stance = p0.readInt();
	}
	public void toBytes(ByteBuf p0) {
		p0.writeInt(playerID);
		p0.writeInt(stance);
	}
}
