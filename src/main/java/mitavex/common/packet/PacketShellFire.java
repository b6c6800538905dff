/*
 * Asks the server to fire a rider's vehicle weapon. Type 0 fires a shell along the given turret
 * yaw, type 1 fires the seat's machine gun, and any other type does nothing. The message is one
 * int and one float, written and read in that order.
 */
package mitavex.common.packet;

import ctb.entity.EntityBullet;

import mitavex.common.entity.EntitySeat;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketShellFire implements IMessage{
	
	public int type;
	public float turretRotation;
	
	public PacketShellFire(){}
	
	public PacketShellFire(int ammoType, float rotationYaw){
		type = ammoType;
		turretRotation = rotationYaw;
	}

	@Override
	public void fromBytes(ByteBuf buf){
		type = buf.readInt();
		turretRotation = buf.readFloat();
	}

	@Override
	public void toBytes(ByteBuf buf){
		buf.writeInt(type);
		buf.writeFloat(turretRotation);
	}
	
	public static class Handler implements IMessageHandler<PacketShellFire, IMessage>{
		
		@Override
		public IMessage onMessage(final PacketShellFire message, MessageContext ctx) {
			final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			if(player != null){
				player.func_184102_h().func_152344_a(() -> {
					if(player.func_184187_bx() instanceof EntitySeat){
						EntitySeat seat = (EntitySeat)player.func_184187_bx();
						if(message.type == 0){
							// A shell needs a shell-firing seat, a parent vehicle and an expired
							// fire delay. The delay is reset to fireDelay below, so no second
							// shell fires until currentFireDelay is back at 0 or below.
							if(seat.firesShells && seat.getParentVehicle() != null && seat.getParentVehicle().currentFireDelay <= 0){
								float initVel = 0.025F;
								float playerRot = player.field_70177_z;
								// the shell is aimed by temporarily turning the player to the turret's yaw
								player.field_70177_z = message.turretRotation;
								EntityBullet shell = new EntityBullet(player.field_70170_p, player, 5.0F, 0, 6.0F, initVel, 0F);
								// The saved yaw is restored right after the shell is built, so the
								// rider's own facing is left unchanged.
								player.field_70177_z = playerRot;
								shell.resource = "m6a1Rocket";
								shell.impact = true;
								player.field_70170_p.func_72838_d(shell);
								seat.getParentVehicle().currentFireDelay = seat.getParentVehicle().fireDelay;
							}
						}else if(message.type == 1){
							// Machine-gun fire checks only isMGSeat, not the parent vehicle or the
							// fire delay.
							if(seat.isMGSeat()){
								seat.fireMG();
							}
						}
					}
				});
			}
			return null;
		}
	}
}
