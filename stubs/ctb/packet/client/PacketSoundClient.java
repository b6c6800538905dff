// Stand-in for ctb.packet.client.PacketSoundClient: only what the add-on calls.
package ctb.packet.client;

import io.netty.buffer.ByteBuf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketSoundClient implements IMessage {
	public String airsoftName;
	public boolean gunSound;
	public double x;
	public double y;
	public double z;
	public PacketSoundClient(String p0, EntityPlayer p1) { }
	public void fromBytes(ByteBuf p0) { }
	public void toBytes(ByteBuf p0) { }
}
