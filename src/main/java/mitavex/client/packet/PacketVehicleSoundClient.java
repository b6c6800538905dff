/*
 * Tells a client to play a vehicle sound: it carries the sound name, a repeat flag and the ids of
 * the sending entity and the vehicle. The sender serialises these in a fixed order that fromBytes
 * reads back in the same order. On the client, Handler schedules doMessage on the game thread.
 * That method resolves both ids in the client world and calls CTBVClient.playVehicleSound only
 * when both resolve.
 */
package mitavex.client.packet;

import mitavex.client.CTBVClient;
import mitavex.common.entity.EntityVehicle;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketVehicleSoundClient implements IMessage
{

    private String sName;
    private int sID;
    private int vID;
    private boolean repeats;

    public PacketVehicleSoundClient(){}

    /**
     * A null sender or vehicle leaves its id at the default 0, which the handler then resolves
     * against the world like any other id.
     */
    public PacketVehicleSoundClient(String sn, EntityLivingBase sntFrm, EntityVehicle vehicle, boolean repeats)
    {
        this.sName = sn;
        if (sntFrm != null) this.sID = sntFrm.func_145782_y();
        if (vehicle != null) this.vID = vehicle.func_145782_y();
        this.repeats = repeats;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        sName = ByteBufUtils.readUTF8String(buf);
        repeats = buf.readBoolean();
        sID = buf.readInt();
        vID = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        // Wire order is name, repeats, sender id, vehicle id; it differs from the field order, so
        // both methods must change together.
        ByteBufUtils.writeUTF8String(buf, sName);
        buf.writeBoolean(repeats);
        buf.writeInt(sID);
        buf.writeInt(vID);
    }

    public static class Handler implements IMessageHandler<PacketVehicleSoundClient, IMessage> {
        @Override
        public IMessage onMessage(final PacketVehicleSoundClient message, MessageContext ctx) {
            // Messages handled on the server side are ignored, and the world lookup only happens
            // on the client thread.
            if (ctx.side == Side.CLIENT) {
                Minecraft.func_71410_x().func_152344_a(new Runnable() {
                    @Override
                    public void run() {
                        doMessage(message);
                    }
                });
            }
            return null;
        }

        @SideOnly(Side.CLIENT)
        public void doMessage(PacketVehicleSoundClient message)
        {
            Minecraft mc = Minecraft.func_71410_x();
            EntityPlayer player = mc.field_71439_g;
            EntityPlayer sentFrom = null;
            EntityVehicle vehicle = null;

            if (Minecraft.func_71410_x().field_71441_e.func_73045_a(message.sID) instanceof EntityPlayer)
                sentFrom = (EntityPlayer) Minecraft.func_71410_x().field_71441_e.func_73045_a(message.sID);

            if (Minecraft.func_71410_x().field_71441_e.func_73045_a(message.vID) instanceof EntityVehicle)
                vehicle = (EntityVehicle) Minecraft.func_71410_x().field_71441_e.func_73045_a(message.vID);

            // The sound is played for the local player, not the sender; the sender only has to
            // resolve to a player for the sound to play at all.
            if (sentFrom != null && vehicle != null) CTBVClient.playVehicleSound(player, message.sName, vehicle, message.repeats);
        }
    }
}
