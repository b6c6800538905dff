// Stand-in for ctb.packet.server.PacketAttackEntities: only what the add-on calls.
package ctb.packet.server;

import ctb.handlers.raytrace.HitEntity;
import io.netty.buffer.ByteBuf;
import java.util.ArrayList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketAttackEntities implements IMessage {
	public PacketAttackEntities(ArrayList<HitEntity> p0, EntityPlayer p1) { }
	public void fromBytes(ByteBuf p0) { }
	public void toBytes(ByteBuf p0) { }
}
