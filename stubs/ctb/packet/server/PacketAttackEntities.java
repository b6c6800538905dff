// Stand-in for the core mod's ctb.packet.server.PacketAttackEntities (a shot's hits to the server): only what the add-on calls.
package ctb.packet.server;

import ctb.handlers.raytrace.HitEntity;
import io.netty.buffer.ByteBuf;
import java.util.ArrayList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketAttackEntities implements IMessage {
	/** The hits (only their number is sent) and the shooter's entity id. */
	public ArrayList<HitEntity> hits = new ArrayList<HitEntity>();
	public int playerID;

	public PacketAttackEntities() { }
	public PacketAttackEntities(ArrayList<HitEntity> p0, EntityPlayer p1) {
		if(p0 != null) hits = p0;
		playerID = p1.func_145782_y();
	}
	public void fromBytes(ByteBuf p0) {
		playerID = p0.readInt();
		int n = p0.readInt();
		hits = new ArrayList<HitEntity>();
		for(int i = 0; i < n; i++) hits.add(new HitEntity());
	}
	public void toBytes(ByteBuf p0) {
		p0.writeInt(playerID);
		p0.writeInt(hits.size());
	}
}
