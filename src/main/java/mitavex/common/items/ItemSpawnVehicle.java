/*
 * Defines a one-per-stack item that places a configured vehicle on the block the player is looking
 * at. Each constructor call registers the instance in two shared static lists and keeps the seat
 * layout, speed limits and model/texture names. On use, the item casts a ray five blocks out from
 * the player's eye and aborts if the eye is inside another entity. It then builds the vehicle
 * through getVehicleToSpawn, checks that the space is free, spawns it on the server and takes one
 * item. addSeatsTo later turns the stored seat data into seat entities.
 */
package mitavex.common.items;

import ctb.CTB;
import ctb.CTBServerTicker;
import ctb.loading.SeatInfo;

import mitavex.common.CTBVItemRegistry;
import mitavex.common.entity.EntitySeat;
import mitavex.common.entity.EntityStandardVehicle;
import mitavex.common.entity.EntityVehicle;
import mitavex.common.entity.VehicleStats;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ItemSpawnVehicle extends Item
{
   private SeatInfo[] seatInfo;
   private float maxThrottle;
   private float maxTurnRate;
   public String resourceName;
   public String textureName;
   
   /**
    * Shared list of every instance ever constructed; the constructor also adds each one to
    * CTBVItemRegistry.itemList.
    */
   public static ArrayList<ItemSpawnVehicle> vehicles = new ArrayList<ItemSpawnVehicle>();
   
   public ItemSpawnVehicle(SeatInfo[] seats, float mxThrottle, float mxTurnRate, String resource)
   {
      // The client name is the resource up to its first dot, so "tank.obj" gives "tank" and
      // "a.b.c" gives "a".
      this(seats, mxThrottle, mxTurnRate, resource, resource.contains(".") ? resource.split("[.]")[0] : resource);
   }

   public ItemSpawnVehicle(SeatInfo[] seats, float mxThrottle, float mxTurnRate, String resource, String clientResource)
   {
      // Stack limit of one, so each use consumes the whole stack.
      this.func_77625_d(1);
      this.func_77637_a(CTB.tabvehicles);
      CTBVItemRegistry.itemList.add(this);
      seatInfo = seats;
      // The configured throttle is scaled down by 65 when stored, so 130 becomes 2.0.
      maxThrottle = mxThrottle / 65f;
      maxTurnRate = mxTurnRate;
      resourceName = resource;
      textureName = clientResource;
      vehicles.add(this);
   }
   
   @Override
   public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand handIn)
   {
	   ItemStack itemstack = player.func_184586_b(handIn);
	   float f = 1.0F;
       // With f = 1 the interpolation collapses to the current value, so the previous-tick fields
       // cancel out.
       float f1 = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * f;
       float f2 = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * f;
       double d0 = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double)f;
       double d1 = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double)f + 1.62D - player.func_70033_W();
       double d2 = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double)f;
       Vec3d vec3d = new Vec3d(d0, d1, d2);
       // The two angles become a unit direction vector via sin/cos; vec3d1 is the eye point pushed
       // five blocks along it.
       float f3 = MathHelper.func_76134_b(-f2 * 0.017453292F - (float)Math.PI);
       float f4 = MathHelper.func_76126_a(-f2 * 0.017453292F - (float)Math.PI);
       float f5 = -MathHelper.func_76134_b(-f1 * 0.017453292F);
       float f6 = MathHelper.func_76126_a(-f1 * 0.017453292F);
       float f7 = f4 * f5;
       float f8 = f3 * f5;
       double d3 = (double)5;
       Vec3d vec3d1 = vec3d.func_72441_c((double)f7 * d3, (double)f6 * d3, (double)f8 * d3);
       RayTraceResult raytraceresult = world.func_72901_a(vec3d, vec3d1, true);

       // Nothing in reach means no spawn, yet the use still reports success.
       if (raytraceresult == null)
       {
           return new ActionResult(EnumActionResult.SUCCESS, itemstack);
       }
       else
       {
           Vec3d vec3d2 = player.func_70676_i(1.0F);
           boolean flag = false;
           float f9 = 1.0F;
           // Gathers entities in the player's box stretched five blocks along the look vector and
           // grown by one on every side.
           List<Entity> list = world.func_72839_b(player, player.func_174813_aQ().func_72321_a(vec3d2.field_72450_a * d3, vec3d2.field_72448_b * d3, vec3d2.field_72449_c * d3).func_72314_b((double)f9, (double)f9, (double)f9));

           for (int i = 0; i < list.size(); ++i)
           {
               Entity entity1 = list.get(i);

               if (entity1.func_70067_L())
               {
                   float f10 = entity1.func_70111_Y();
                   AxisAlignedBB axisalignedbb1 = entity1.func_174813_aQ().func_72321_a((double)f10, (double)f10, (double)f10);

                   // Only entities whose grown box contains the eye point block placement; merely
                   // lying along the ray does not.
                   if (axisalignedbb1.func_72318_a(vec3d))
                   {
                       flag = true;
                   }
               }
           }

           if (flag)
           {
        	   return new ActionResult(EnumActionResult.SUCCESS, itemstack);
           }
           else
           {
               // Entity or other non-block hits skip spawning and fall through to the final
               // success.
               if (raytraceresult.field_72313_a == RayTraceResult.Type.BLOCK)
               {
            	   int x = raytraceresult.func_178782_a().func_177958_n();
                   int y = raytraceresult.func_178782_a().func_177956_o();
                   int z = raytraceresult.func_178782_a().func_177952_p();

                   // For this one block type the target is lowered by one, so the vehicle sits
                   // where that block is.
                   if (world.func_180495_p(raytraceresult.func_178782_a()).func_177230_c() == Blocks.field_150431_aC)
                   {
                       --y;
                   }

                   EntityVehicle eb = getVehicleToSpawn(world, (double)x, (double)y, (double)z);
                   // The vehicle faces 90 degrees off the player's current heading.
                   eb.field_70177_z = player.field_70177_z - 90;
                   // If any collision box overlaps the vehicle's box (adjusted by -0.1 per axis),
                   // the use ends with no spawn and no item taken.
                   if (!world.func_184144_a(eb, eb.func_174813_aQ().func_72321_a(-0.1, -0.1, -0.1)).isEmpty())
                   {
                       return new ActionResult(EnumActionResult.SUCCESS, itemstack);
                   }

                   // Only the server adds the entity, but the stack is shrunk on both sides.
                   if (!world.field_72995_K)
                   {
                       world.func_72838_d(eb);
                   }

                   if (!player.field_71075_bZ.field_75098_d)
                   {
                       itemstack.func_190920_e(itemstack.func_190916_E() - 1); 
                   }
               }
               
               return new ActionResult(EnumActionResult.SUCCESS, itemstack);
           }
       }
   }
      
   public EntityVehicle getVehicleToSpawn(World world, double posx, double posy, double posz)
   {
	   // The +0.5 offsets centre the vehicle on the block column and +1 puts it on top of the hit
	   // block.
	   EntityStandardVehicle eb = new EntityStandardVehicle(world, posx + 0.5, posy + 1, posz + 0.5);
	   eb.maxThrottle = maxThrottle;
	   eb.maxTurnRate = maxTurnRate;
	   eb.resourceName = resourceName;
	   eb.textureName = textureName;
	   
	   if(CTBServerTicker.gamemode != null)
		   eb.matchId = CTBServerTicker.gamemode.getMatchID();
	   
	   // Setting the position to its own coordinates again refreshes state derived from position.
	   eb.func_70107_b(eb.field_70165_t, eb.field_70163_u, eb.field_70161_v);
	   VehicleStats.setStatsFor(eb);
	   
	   // Applied after VehicleStats.setStatsFor, so whatever throttle that leaves is reduced
	   // further, e.g. 2.0 to about 1.33.
	   eb.maxThrottle /= 1.5f;
	   
	   return eb;
   }
   
   public SeatInfo[] getSeatInfo()
   {
	   return seatInfo;
   }
   /**
    * Seat indices follow array order, and each seat gets the driver or machine-gun role its
    * SeatInfo flags.
    */
   public void addSeatsTo(EntityVehicle eb)
   {
	   for(int i = 0; i < seatInfo.length; i++)
	   {
		   SeatInfo info = seatInfo[i];
		   EntitySeat seat = new EntitySeat(eb.field_70170_p, eb, info.getxOffset(), info.getyOffset(), info.getzOffset(), i);
		   seat.yawMin = info.getYawMin();
		   seat.yawMax = info.getYawMax();
		   
		   if(info.isDriver())
			   seat.setDriver();
		   
		   if(info.isMGSeat())
		   {
			   seat.setMG(info.getMGItem());
			   seat.setAmmoType(info.getAmmoType());
		   }
		   
		   eb.seats.add(seat);
	   }
   }
   
   public String getTextureResourceName()
   {
	   return textureName;
   }
   
   public String getResourceName()
   {
	   // Strips everything from the first dot, as the constructor does for the client name.
	   String rn = resourceName;
	   if(rn.contains("."))
		   rn = rn.split("[.]")[0];
	   return rn;
   }
}
