// Stand-in for ctb.packet.client.PacketCTBPlayerClient: only what the add-on calls.
package ctb.packet.client;

import io.netty.buffer.ByteBuf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketCTBPlayerClient implements IMessage {
	public PacketCTBPlayerClient(EntityPlayer p0) { }
	public void fromBytes(ByteBuf p0) { }
	public void toBytes(ByteBuf p0) { }
}
