// Stand-in for the core mod's ctb.packet.client.PacketSoundClient (a sound to play on clients): only what the add-on calls.
package ctb.packet.client;

import io.netty.buffer.ByteBuf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketSoundClient implements IMessage {
	/** The sound's name and the player's entity id. */
	public String sound = "";
	public int playerID;
	public String airsoftName = "";
	public boolean gunSound;
	public double x;
	public double y;
	public double z;

	public PacketSoundClient() { }
	public PacketSoundClient(String p0, EntityPlayer p1) {
		sound = p0;
		playerID = p1.func_145782_y();
	}
	public void fromBytes(ByteBuf p0) {
		sound = ByteBufUtils.readUTF8String(p0);
		playerID = p0.readInt();
		airsoftName = ByteBufUtils.readUTF8String(p0);
		gunSound = p0.readBoolean();
		x = p0.readDouble();
		y = p0.readDouble();
		z = p0.readDouble();
	}
	public void toBytes(ByteBuf p0) {
		ByteBufUtils.writeUTF8String(p0, sound == null ? "" : sound);
		p0.writeInt(playerID);
		ByteBufUtils.writeUTF8String(p0, airsoftName == null ? "" : airsoftName);
		p0.writeBoolean(gunSound);
		p0.writeDouble(x);
		p0.writeDouble(y);
		p0.writeDouble(z);
	}
}
