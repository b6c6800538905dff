/*
 * Carries a driver's state from server to client: it captures the player's id, the seat yaw, the
 * throttle and the ids of every seat on the seat's parent vehicle, then writes them as fixed-width
 * ints and floats. On arrival, Handler moves the work onto the client thread, where readMessage
 * looks the ids up in the client world. It copies the throttle onto the vehicle, points each
 * listed seat back at that vehicle and, for a remote driver, sets the vehicle's driver seat and
 * the seat's yaw. fromBytes must read fields in exactly the order toBytes writes them.
 */
package mitavex.client.packet;

import mitavex.common.entity.EntitySeat;
import mitavex.common.entity.EntityVehicle;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The no-argument constructor is used on receipt, before fromBytes fills the fields.
 */
public class PacketDriveClient implements IMessage
{
    private int pid;
    private int vid;

    private float seatRotYaw;
    private float throttleSpeed;

    /**
     * Filled only when the seat has a parent vehicle; otherwise it stays empty, vid stays 0, and a
     * count of 0 goes on the wire.
     */
    private ArrayList<Integer> seatIds = new ArrayList<>();

    public PacketDriveClient(){}
    public PacketDriveClient(EntityPlayer player, EntitySeat seat, float throttle)
    {
        this.pid = player.func_145782_y();
        seatRotYaw = seat.field_70177_z;

        if (seat.getParentVehicle() != null)
        {
            EntityVehicle vehicle = seat.getParentVehicle();
            this.vid = vehicle.func_145782_y();

            // The list order follows vehicle.seats and is kept on the wire, though the handler
            // only uses each id to relink a seat.
            for (int i = 0; i < vehicle.seats.size(); i++)
            {
                EntitySeat vehicleSeat = vehicle.seats.get(i);
                seatIds.add(vehicleSeat.func_145782_y());
            }
        }

        this.throttleSpeed = throttle;
    }


    /**
     * Wire layout: pid, vid, yaw, throttle, seat count, then one int per seat; with three seats
     * that is 5 × 4 + 3 × 4 = 32 bytes.
     */
    @Override
    public void fromBytes(ByteBuf buf)
    {
        pid =  buf.readInt();
        vid =  buf.readInt();

        seatRotYaw = buf.readFloat();
        throttleSpeed = buf.readFloat();
        int seatCount = buf.readInt();
        // A count of 0 or less adds nothing, so seatIds stays empty.
        if (seatCount > 0)
        {
            for (int i = 0; i < seatCount; i++)
            {
                seatIds.add(buf.readInt());
            }
        }
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(pid);
        buf.writeInt(vid);

        buf.writeFloat(seatRotYaw);
        buf.writeFloat(throttleSpeed);
        if (!seatIds.isEmpty())
        {
            buf.writeInt(seatIds.size());

            for (Integer integer : seatIds) {
                buf.writeInt(integer);
            }
        }
        else
        {
            buf.writeInt(0);
        }
    }

    public static class Handler implements IMessageHandler<PacketDriveClient, IMessage>
    {

        @Override
        public IMessage onMessage(PacketDriveClient message, MessageContext ctx)
        {
            // Netty calls this off the game thread, so the world is only touched inside the
            // scheduled task.
            Minecraft.func_71410_x().func_152344_a(() -> readMessage(message));

            return null;
        }

        @SideOnly(Side.CLIENT)
        public void readMessage(PacketDriveClient message)
        {
            Minecraft mc = Minecraft.func_71410_x();
            EntityPlayer player = null;

            // Stays null when the id is unknown in this client's world or names a non-player
            // entity.
            if (mc.field_71441_e.func_73045_a(message.pid) instanceof EntityPlayer) player = (EntityPlayer) mc.field_71441_e.func_73045_a(message.pid);

            if (mc.field_71441_e.func_73045_a(message.vid) instanceof EntityVehicle)
            {
                EntityVehicle parent = (EntityVehicle) mc.field_71441_e.func_73045_a(message.vid);
                // The local player's own vehicle keeps its locally driven throttle; every other
                // case, including an unresolved player, takes the sent value.
                if (player != mc.field_71439_g) parent.throttleSpeed = message.throttleSpeed;

                // Seat ids that no longer resolve to a seat are skipped.
                for (int i = 0; i < message.seatIds.size(); i++)
                {
                    if (mc.field_71441_e.func_73045_a(message.seatIds.get(i)) instanceof EntitySeat)
                        (((EntitySeat) mc.field_71441_e.func_73045_a(message.seatIds.get(i)))).parent = parent;
                }
            }

            if (player != null)
            {
                // Only remote drivers are updated, so the local player's seat rotation is never
                // overwritten by the echo of its own input.
                if (player != mc.field_71439_g)
                {
                    if (player.func_184187_bx() instanceof EntitySeat)
                    {
                        EntitySeat seat = ((EntitySeat) player.func_184187_bx());

                        if (seat.isDriver)
                        {
                            if (seat.getParentVehicle() != null)
                            {
                                // A seat that already knows its vehicle registers itself as that
                                // vehicle's driver seat; an orphaned seat is instead linked to the
                                // vehicle named by vid, if that vehicle exists here.
                                seat.getParentVehicle().driversSeat = (EntitySeat) player.func_184187_bx();
                            }
                            else if (mc.field_71441_e.func_73045_a(message.vid) instanceof EntityVehicle)
                            {
                                ((EntitySeat) player.func_184187_bx()).parent = (EntityVehicle) mc.field_71441_e.func_73045_a(message.vid);
                            }

                            ((EntitySeat) player.func_184187_bx()).field_70126_B = message.seatRotYaw;
                            ((EntitySeat) player.func_184187_bx()).field_70177_z = message.seatRotYaw;
                            ((EntitySeat) player.func_184187_bx()).internalYaw = message.seatRotYaw;
                        }
                    }
                }
            }
        }
    }
}
