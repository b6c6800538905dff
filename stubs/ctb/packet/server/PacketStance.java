// Stand-in for ctb.packet.server.PacketStance: only what the add-on calls.
package ctb.packet.server;

import io.netty.buffer.ByteBuf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketStance implements IMessage {
	public PacketStance(EntityPlayer p0, int p1) { }
	public void fromBytes(ByteBuf p0) { }
	public void toBytes(ByteBuf p0) { }
}
