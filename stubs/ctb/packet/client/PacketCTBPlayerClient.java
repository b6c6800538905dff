// Stand-in for the core mod's ctb.packet.client.PacketCTBPlayerClient (a player's CTB state to clients): only what the add-on calls.
package ctb.packet.client;

import ctb.ctbplayer.CTBPlayer;
import io.netty.buffer.ByteBuf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketCTBPlayerClient implements IMessage {
	/** The player's entity id and state when made. */
	public int playerID;
	public int stance;
	public int bipodOut;
	public int side;

	public PacketCTBPlayerClient() { }
	public PacketCTBPlayerClient(EntityPlayer p0) {
		CTBPlayer data = CTBPlayer.get(p0);
		playerID = p0.func_145782_y();
		stance = data.stance;
		bipodOut = data.bipodOut;
		side = data.side;
	}
	public void fromBytes(ByteBuf p0) {
		playerID = p0.readInt();
		stance = p0.readInt();
		bipodOut = p0.readInt();
		side = p0.readInt();
	}
	public void toBytes(ByteBuf p0) {
		p0.writeInt(playerID);
		p0.writeInt(stance);
		p0.writeInt(bipodOut);
		p0.writeInt(side);
	}
}
