/*
 * Plays a looping or one-shot sound tied to a player, either following a vehicle and scaling with
 * its throttle and distance, or following the player and scaling with horizontal speed. Each
 * update call moves the sound to the followed entity and recomputes field_147663_c and
 * field_147662_b. When the player is gone, dies, leaves an EntitySeat, or fading has begun,
 * field_147662_b drops by 0.01 per call until field_147668_j is set. Fading, once started, never
 * resets.
 */
package mitavex.client.sound;

import mitavex.common.entity.EntitySeat;
import mitavex.common.entity.EntityVehicle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class VehicleSound extends MovingSound {

   private final EntityPlayer player;
   /**
    * Fixed at construction: true only when a vehicle was passed.
    */
   private final boolean isVehicle;
   private float field_147669_l = 0.0F;
   private static final String __OBFID = "CL_00001118";
   private final EntityVehicle vehicle;
   private boolean fadingOut = false;

   public VehicleSound(EntityPlayer p, SoundEvent soundIn, SoundCategory categoryIn, EntityVehicle vehicle, boolean repeats) {
      super(soundIn, categoryIn);
      this.player = p;
      this.field_147659_g = repeats;
      this.field_147666_i = ISound.AttenuationType.LINEAR;
      this.vehicle = vehicle;
      if(vehicle!=null) {
    	  this.isVehicle = true;
      }else {
    	  this.isVehicle = false;
      }
   }

   public void stop(){
       this.field_147662_b = 0f;
       // Ends the sound at once, without the gradual fade used in func_73660_a.
       this.field_147668_j = true;
   }
   
   public void func_73660_a() {
	  if(player == null) {
		  fadingOut = true;
		  // The check runs before the decrement, so from 0.4 it takes about 41 calls to finish.
		  if(field_147662_b <= 0.0f){
    		  this.field_147668_j = true;
    	  }
    	  this.field_147662_b -= 0.01F;
	  }else {
		  // Also requires the player to ride an EntitySeat when following a vehicle.
		  if (!this.player.field_70128_L && (!this.isVehicle || this.player.func_184187_bx() instanceof EntitySeat) && !fadingOut) {
		      if (this.isVehicle) {
		    	  if(this.vehicle != null) {
		    		  this.field_147660_d = (float)this.vehicle.field_70165_t;
		    		  this.field_147661_e = (float)this.vehicle.field_70163_u;
		    		  this.field_147658_f = (float)this.vehicle.field_70161_v;
		    		  if (this.field_147659_g) {
		    			  // Throttle is clamped to 0.1..1, so field_147663_c spans 1.0 to 1.18;
		    			  // throttle 0.5 at distance 20 gives 1.08 and 0.5 * 0.8 = 0.4.
		    			  float throttle = Math.min(Math.max(0.1f, this.vehicle.throttleSpeed),1f);
		    			  this.field_147663_c = 1f+((throttle-0.1f)/5f);
		    			  this.field_147662_b = (throttle)*((100f-Minecraft.func_71410_x().field_71439_g.func_70032_d(this.vehicle))/100f);
		    		  }
		    	  }
		      } else {
		          this.field_147660_d = (float)this.player.field_70165_t;
		          this.field_147661_e = (float)this.player.field_70163_u;
		          this.field_147658_f = (float)this.player.field_70161_v;
		          // f combines the squares of field_70159_w and field_70179_y through
		          // func_76133_a; f 0.2 gives field_147662_b 0.14, capped at 0.35 from f 0.5 up.
		          float f = MathHelper.func_76133_a(this.player.field_70159_w * this.player.field_70159_w + this.player.field_70179_y * this.player.field_70179_y);
		          if (f >= 0.01D) {
		              this.field_147669_l = MathHelper.func_76131_a(this.field_147669_l + 0.0025F, 0.0F, 1.0F);
		              this.field_147662_b = 0.0F + MathHelper.func_76131_a(f, 0.0F, 0.5F) * 0.7F;
		          } else {
		              this.field_147669_l = 0.0F;
		              this.field_147662_b = 0.0F;
		          }
		      }
		  } else {
			  fadingOut = true;
			  if(field_147662_b <= 0.0f){
	    		  this.field_147668_j = true;
	    	  }
	    	  this.field_147662_b -= 0.01F;
		  }
	  }
   }
}
