/*
 * A marker entity that, on clients, moves itself each tick to 5 blocks ahead of the local player
 * along the look direction. The server tick returns at once, so the client-only positioning only
 * ever runs where the world is remote. The entity cannot be collided with or pushed, registers no
 * tracked data and reads and writes nothing to NBT.
 */
package mitavex.common.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityFrustum extends Entity {
   public EntityFrustum(World worldIn) {
      super(worldIn);
      // Drawn even when outside the camera frustum.
      this.field_70158_ak = true;
   }

   public void func_70071_h_() {
      // setPos touches client-only classes, so it must only be reached when the world is remote.
      if (!this.field_70170_p.field_72995_K) {
         return;
      } else {
         this.setPos();
      }
   }

   // Keeps the entity 5 blocks ahead of the local player's view
   @SideOnly(Side.CLIENT)
   public void setPos() {
      Minecraft mc = Minecraft.func_71410_x();
      EntityPlayerSP player = mc.field_71439_g;
      Vec3d lookVec = player.func_70040_Z();
      // Feet position plus the look vector scaled by 5: standing at 0,64,0 and looking along +x
      // gives 5,64,0.
      Vec3d pos = player.func_174791_d().func_178787_e(lookVec.func_186678_a(5.0D));
      this.func_70634_a(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
   }

   public boolean func_70067_L() {
      return false;
   }

   public boolean func_70104_M() {
      return false;
   }

   protected void func_70088_a() {
   }

   protected void func_70037_a(NBTTagCompound compound) {
   }

   protected void func_70014_b(NBTTagCompound compound) {
   }
}
