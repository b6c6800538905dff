/*
 * Carries a rider's drive input from client to server. The sender copies the gas, side and brake
 * states from CTBPlayer along with a throttle and seat yaw. The server handler stores the keys on
 * the rider's CTBPlayer. When the rider's seat can drive, it applies throttle and yaw to the seat
 * and its vehicle, then rebroadcasts them to every client as PacketDriveClient.
 */
package mitavex.common.packet;

import ctb.ctbplayer.CTBPlayer;

import mitavex.CTBVehicles;
import mitavex.client.packet.PacketDriveClient;
import mitavex.common.entity.EntitySeat;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketDrive implements IMessage{
	
	private int gasPressed;
	private int sidePressed;
	private int brakePressed;
	private float throttleSpeed;
	private float seatRotYaw;
	
	/**
	 * No-argument constructor for the receiving side; fields stay zero until fromBytes fills them.
	 */
	public PacketDrive(){}
	
	public PacketDrive(CTBPlayer player, float throttle, float seatYaw){
		gasPressed = player.gasPressed;
		sidePressed = player.sidePressed;
		brakePressed = player.brakePressed;
		throttleSpeed = throttle;
		seatRotYaw = seatYaw;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Reads in exactly the order toBytes writes, three ints then two floats (20 bytes), so any
		// added field must go in the same place on both sides.
		gasPressed = buf.readInt();
		sidePressed = buf.readInt();
		brakePressed = buf.readInt();
		throttleSpeed = buf.readFloat();
		seatRotYaw = buf.readFloat();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(gasPressed);
		buf.writeInt(sidePressed);
		buf.writeInt(brakePressed);
		buf.writeFloat(throttleSpeed);
		buf.writeFloat(seatRotYaw);
	}
	
	public static class Handler implements IMessageHandler<PacketDrive, IMessage>{
		
		@Override
		public IMessage onMessage(PacketDrive message, MessageContext ctx) {
			final EntityPlayer player = ctx.getServerHandler().field_147369_b;
			if(player != null){
				ctx.getServerHandler().field_147369_b.func_143004_u();
				player.func_184102_h().func_152344_a(() -> {
					((EntityPlayerMP)player).func_143004_u();
					
					CTBPlayer data = CTBPlayer.get(player);
					// The old gas state is saved before being overwritten, which keeps one step of
					// history. Key states are stored even when the rider is not in a seat.
					data.prevGasPressed = data.gasPressed;
					data.gasPressed = message.gasPressed;
					data.sidePressed = message.sidePressed;
					data.brakePressed = message.brakePressed;
					if(player.func_184187_bx() instanceof EntitySeat){
						EntitySeat seat = (EntitySeat)player.func_184187_bx();
						if(seat.canDrive()){
							seat.getParentVehicle().throttleSpeed = message.throttleSpeed;
							// All three yaw values are set to the same number so the seat starts
							// with no turn between its previous and current yaw.
							seat.field_70177_z = message.seatRotYaw;
							seat.field_70126_B = message.seatRotYaw;
							seat.internalYaw = message.seatRotYaw;
							// A non-driver seat that can drive also turns the vehicle's driver's
							// seat to the same yaw, unless the vehicle has no driver's seat.
							if(!seat.isDriver && seat.getParentVehicle().driversSeat != null){
								seat.getParentVehicle().driversSeat.field_70177_z = message.seatRotYaw;
								seat.getParentVehicle().driversSeat.field_70126_B = message.seatRotYaw;
								seat.getParentVehicle().driversSeat.internalYaw = message.seatRotYaw;
							}
							// The broadcast goes out only after the server-side values are set,
							// and it carries the same throttle.
							CTBVehicles.ctbvChannel.sendToAll(new PacketDriveClient(player, seat, message.throttleSpeed));
						}
					}
				});
			}
			return null;
		}
	}
}
