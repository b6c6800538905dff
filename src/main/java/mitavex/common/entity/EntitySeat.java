/*
 * A seat entity that follows a parent vehicle or another seat and can carry a rider, a mounted gun
 * and a turret. Each tick it follows its parent: it joins the parent's seats list, takes or gives
 * yaw depending on whether it is the controlling seat, turns the turret toward the rider, and
 * places itself at its offset rotated by that yaw. Interaction mounts a player, and on the server
 * an unscoped MG seat puts a tagged copy of the gun in the hotbar. On dismount the seat has
 * already read back the ammo from that copy and then strips the tagged copies. Builder setters
 * configure a seat before spawning, and clients receive that configuration through spawn data in a
 * fixed field order.
 */
package mitavex.common.entity;

import ctb.CTB;
import ctb.ctbplayer.CTBPlayer;
import ctb.items.GunBuilder;
import ctb.items.ItemGun;
import ctb.packet.client.PacketCTBPlayerClient;
import ctb.packet.client.PacketMGClient;
import ctb.packet.client.PacketSoundClient;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

public class EntitySeat extends Entity implements IEntityAdditionalSpawnData {
   /**
    * Child seats; spawnSeats spawns them, and child seats add themselves here during their own
    * tick.
    */
   public final List<EntitySeat> seats = new ArrayList();
   /**
    * Degrees the turret turns per tick in updateTurretRotation.
    */
   public float turretTurnSpeed = 2.0F;
   /**
    * While false, reaching the turret target resets turretRotateDist and then sets this to true.
    */
   public boolean playedClank;
   /**
    * Either an EntityVehicle or another EntitySeat; getParentVehicle walks up through seats to
    * find the vehicle.
    */
   public Entity parent;
   public boolean isDriver = false;
   public boolean isTurret = false;
   public boolean firesShells = false;
   public float prevTurretRotation;
   public float turretRotation;
   /**
    * Running total of degrees stepped, growing by turretTurnSpeed on every tick the turret moves.
    */
   public float turretRotateDist;
   public boolean isScoped = false;
   /**
    * Offsets from the parent in blocks; xOff and zOff are rotated by yaw, while yOff is added
    * directly to the parent's y.
    */
   public float xOff;
   public float yOff;
   public float zOff;
   public int seatID = 0;
   public float prevInternalYaw;
   /**
    * Heading in degrees used by updateSeatPosition; pYaw copies it each tick, and prevPYaw keeps
    * the value from the tick before.
    */
   public float internalYaw;
   public float playerYawOffset;
   public float prevPYaw;
   public float pYaw;
   /**
    * Living rider seen last tick. Null with a rider present marks a fresh mount; non-null with no
    * rider marks a dismount.
    */
   public EntityLivingBase prevDriver;
   protected ItemGun mg = null;
   /**
    * Index into mg.ammo; -1 means unset, and mounting then fills from getMaxAmmo.
    */
   protected int mgAmmoType = -1;
   public int mgAmmo = 0;
   public boolean crouchingSeat = false;
   public boolean standingSeat = false;
   public boolean playerInvisible = false;
   public float yawMin;
   public float yawMax;
   public float pitchMin;
   public float pitchMax;
   protected float playerYaw;
   protected float playerPitch;
   protected float prevPlayerYaw;
   protected float prevPlayerPitch;
   /**
    * Ticks left before the next MG shot, counted down by one per tick.
    */
   public int currentMGFireDelay;
   public boolean reloading = false;

   /**
    * Used when the seat is built from spawn or save data; parent, offsets and limits arrive later
    * through readSpawnData or NBT. Sets a 0.6 by 1.0 box, no clipping, step height 1, and
    * rendering outside the view frustum.
    */
   public EntitySeat(World worldIn) {
      super(worldIn);
      this.func_70105_a(0.6F, 1.0F);
      this.field_70145_X = true;
      this.field_70138_W = 1.0F;
      this.field_70158_ak = true;
   }

   /**
    * Starts at the parent's exact position with zero rotation; the first tick's updateSeatPosition
    * then moves it to the rotated offset.
    */
   public EntitySeat(World worldIn, Entity parentEntity, float xOff, float yOff, float zOff, int sID) {
      super(worldIn);
      this.parent = parentEntity;
      this.xOff = xOff;
      this.yOff = yOff;
      this.zOff = zOff;
      this.field_70138_W = 1.0F;
      this.seatID = sID;
      this.func_70012_b(parentEntity.field_70165_t, parentEntity.field_70163_u, parentEntity.field_70161_v, 0.0F, 0.0F);
      this.func_70105_a(0.6F, 1.0F);
   }

   /**
    * Seats must be added to seats before this call. Each child gets this seat as its parent and
    * this seat's pYaw as its prevPYaw, and is then spawned into the world.
    */
   public void spawnSeats() {
      Iterator<EntitySeat> seatIterator = this.seats.iterator();

      while(seatIterator.hasNext()) {
         EntitySeat seat = seatIterator.next();
         seat.parent = this;
         seat.prevPYaw = this.pYaw;
         this.field_70170_p.func_72838_d(seat);
      }

   }

   /**
    * Gives a symmetric range: setMaxYaw(30) sets yawMin to -30 and yawMax to 30.
    */
   public EntitySeat setMaxYaw(float maxYaw) {
      this.yawMin = -maxYaw;
      this.yawMax = maxYaw;
      return this;
   }

   /**
    * minYaw is passed as a positive magnitude and negated: setYawParams(20, 60) sets yawMin to -20
    * and yawMax to 60.
    */
   public EntitySeat setYawParams(float minYaw, float maxYaw) {
      this.yawMin = -minYaw;
      this.yawMax = maxYaw;
      return this;
   }

   /**
    * The arguments swap places and the max is negated: setPitchParams(10, 25) sets pitchMin to -25
    * and pitchMax to 10.
    */
   public EntitySeat setPitchParams(float minPitch, float maxPitch) {
      this.pitchMin = -maxPitch;
      this.pitchMax = minPitch;
      return this;
   }

   public EntitySeat setPlayerYawOffset(int offset) {
      this.playerYawOffset = (float)offset;
      return this;
   }

   public EntitySeat setDriver() {
      this.isDriver = true;
      return this;
   }

   /**
    * Every turret seat is also scoped, so canDrive lets it take control when the vehicle has no
    * driver, and mounting skips the hotbar gun.
    */
   public EntitySeat setTurret() {
      this.isTurret = true;
      return this.setScoped();
   }

   public EntitySeat setFiresShells() {
      this.firesShells = true;
      return this;
   }

   public EntitySeat setScoped() {
      this.isScoped = true;
      return this;
   }

   public EntitySeat setStandingSeat() {
      this.standingSeat = true;
      return this;
   }

   public EntitySeat setStandingSeat(boolean standingSeat) {
      this.standingSeat = standingSeat;
      return this;
   }

   public EntitySeat setCrouchingSeat() {
      this.crouchingSeat = true;
      return this;
   }

   public EntitySeat setCrouchingSeat(boolean crouchingSeat) {
      this.crouchingSeat = crouchingSeat;
      return this;
   }

   public EntitySeat setPlayerInvisible() {
      this.playerInvisible = true;
      return this;
   }

   /**
    * Driver seats can always drive, and seats with no vehicle never can. On a vehicle whose
    * resource name contains that marker, only the MG seat with seatID 8 can drive. On any other
    * vehicle, a scoped seat can drive while the vehicle's driver is null.
    */
   public boolean canDrive() {
      if (this.isDriver) {
         return true;
      } else if (this.getParentVehicle() == null) {
         return false;
      } else if (this.getParentVehicle().resourceName.contains("m3a1_scout_mg")) {
         return this.isMGSeat() && this.seatID == 8;
      } else {
         return this.isScoped && this.getParentVehicle().driver == null;
      }
   }

   public float getYawMin() {
      return this.yawMin;
   }

   public float getYawMax() {
      return this.yawMax;
   }

   public float getPitchMin() {
      return this.pitchMin;
   }

   public float getPitchMax() {
      return this.pitchMax;
   }

   /**
    * Puts every passenger at the seat's x and z, raised by getMountedYOffset plus the passenger's
    * own y offset.
    */
   public void updateRiderPosition() {
      EntityPlayer player = null;

      for(int i = 0; i < this.func_184188_bt().size(); ++i) {
         Entity passenger = this.func_184188_bt().get(i);
         passenger.func_70107_b(this.field_70165_t, this.field_70163_u + this.func_70042_X() + passenger.func_70033_W(), this.field_70161_v);
      }

   }

   /**
    * The first passenger, or null when the seat is empty.
    */
   public Entity getRider() {
      return !this.func_184188_bt().isEmpty() ? this.func_184188_bt().get(0) : null;
   }

   /**
    * Does nothing without a mounted gun. Once the delay has run out, it restarts from the first
    * delay entry. When the first passenger is a player, the firing sound is broadcast to all
    * clients at that player's position.
    */
   public void fireMG() {
      if (this.mg != null) {
         if (this.currentMGFireDelay <= 0 && this.mg.stats.delay.length > 0) {
            this.currentMGFireDelay = this.mg.stats.delay[0];
         }

         if (!this.func_184188_bt().isEmpty() && this.func_184188_bt().get(0) instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)this.func_184188_bt().get(0);
            PacketSoundClient psc = new PacketSoundClient(this.mg.getResourceLocation() + ":" + this.mg.baseName + "Fire", player);
            // Rifles whose first fire mode is not bolt use the smg sound set, and every other gun
            // uses its type name; for rifles this needs at least one fire mode.
            if (this.mg.gType == ItemGun.GunType.rifle && this.mg.stats.fireModes[0] != GunBuilder.FireModes.bolt) {
               psc.airsoftName = "smg";
            } else {
               psc.airsoftName = this.mg.gType.toString();
            }

            psc.x = player.field_70165_t;
            psc.y = player.field_70163_u;
            psc.z = player.field_70161_v;
            psc.gunSound = true;
            CTB.ctbChannel.sendToAll(psc);
         }
      }

   }

   /**
    * Recurses through seat parents until it reaches a vehicle, and returns null when the chain
    * ends at another entity type or at null.
    */
   public EntityVehicle getParentVehicle() {
      if (this.parent instanceof EntityVehicle) {
         return (EntityVehicle)this.parent;
      } else if (this.parent instanceof EntitySeat) {
         EntitySeat seat = (EntitySeat)this.parent;
         return seat.getParentVehicle();
      } else {
         return null;
      }
   }

   public ItemGun getMGItem() {
      return this.mg;
   }

   /**
    * Fills mgAmmo only when the ammo type is already valid, so setAmmoType must come before setMG.
    * Otherwise mgAmmo is unchanged until a player mounts.
    */
   public EntitySeat setMG(ItemGun gun) {
      this.mg = gun;
      if (this.mgAmmoType >= 0 && this.mgAmmoType < gun.ammo.length) {
         this.mgAmmo = gun.ammo[this.mgAmmoType].maxAmmo;
      }

      return this;
   }

   public boolean isMGSeat() {
      return this.mg != null;
   }

   public EntitySeat setAmmoType(int ammoType) {
      this.mgAmmoType = ammoType;
      return this;
   }

   public int getMgAmmoType() {
      return this.mgAmmoType;
   }

   /**
    * Live seats can be hit, which is what lets players click them to mount.
    */
   public boolean func_70067_L() {
      return !this.field_70128_L;
   }

   /**
    * Refuses when the vehicle's health is at or below zero. A seat held by a different player
    * returns true and changes nothing.
    */
   public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
      if (this.getParentVehicle() != null && this.getParentVehicle().getHealth() <= 0.0F) {
         return false;
      } else {
         EntityPlayer otherPlayer = null;

         for(int i = 0; i < this.func_184188_bt().size(); ++i) {
            Entity passenger = this.func_184188_bt().get(i);
            if (passenger instanceof EntityPlayer) {
               otherPlayer = (EntityPlayer)passenger;
               break;
            }
         }

         // For an empty seat or the same player, passengers are removed and MG ammo is refilled to
         // full. The fill comes from the chosen ammo type, or from getMaxAmmo when the index is
         // out of range.
         if (otherPlayer == null || otherPlayer == player) {
            this.func_184226_ay();
            if (this.mg != null) {
               if (this.mgAmmoType >= 0 && this.mgAmmoType < this.mg.ammo.length) {
                  this.mgAmmo = this.mg.ammo[this.mgAmmoType].maxAmmo;
               } else {
                  this.mgAmmo = this.mg.getMaxAmmo();
               }
            }

            // Only the server changes stance, hands out the gun and mounts; clients just report
            // success.
            if (!this.field_70170_p.field_72995_K) {
               CTBPlayer ctbPlayer = CTBPlayer.get(player);
               // Stance is forced to 0 and broadcast so every client sees the rider in that
               // stance.
               if (ctbPlayer.getStance() != 0) {
                  ctbPlayer.setStance(0);
                  CTB.ctbChannel.sendToAll(new PacketCTBPlayerClient(player));
               }

               int i;
               ItemStack mgStack;
               if (this.isMGSeat() && !this.isScoped) {
                  // Put the mounted gun into the first empty hotbar slot
                  boolean emptySpace = false;

                  // Takes the first empty one of hotbar slots 0 to 8, selects it,
                  // and fills it with a gun stack tagged mgItem that carries the seat's ammo type
                  // and count. onUpdate later strips stacks with that tag. With no free slot the
                  // method returns false and the player never starts riding.
                  for(i = 0; i < 9; ++i) {
                     if (player.field_71071_by.func_70301_a(i).func_190926_b()) {
                        player.field_71071_by.field_70461_c = i;
                        CTB.ctbChannel.sendTo(new PacketMGClient(null, 2), (EntityPlayerMP)player);
                        mgStack = new ItemStack(this.mg);
                        this.mg.createNBTData(mgStack);
                        mgStack.func_77978_p().func_74757_a("mgItem", true);
                        mgStack.func_77978_p().func_74768_a("ammoType", this.mgAmmoType);
                        mgStack.func_77978_p().func_74768_a("ammo", this.mgAmmo);
                        // Only this one gun has its default scope written into the stack, by
                        // registry name, as a sight attachment.
                        if (this.mg == CTB.type97tank) {
                           mgStack.func_77978_p().func_74778_a("rsightAttach", Item.field_150901_e.func_177774_c(this.mg.defaultScope).toString());
                        }

                        player.func_184611_a(EnumHand.MAIN_HAND, mgStack);
                        ctbPlayer.bipodOut = 1;
                        emptySpace = true;
                        break;
                     }
                  }

                  if (!emptySpace) {
                     return false;
                  }
               }

               // Riding starts only after the hand item is set, and the player's network handler
               // is then ticked once straight away.
               player.func_184220_m(this);
               if (player instanceof EntityPlayerMP) {
                  ((EntityPlayerMP)player).field_71135_a.func_73660_a();
               }
            }

            return true;
         } else {
            return true;
         }
      }
   }

   protected void func_70088_a() {
   }

   /**
    * Half the height scaled by 0.75; with the default height 1.0 the rider sits 0.375 above the
    * seat's y.
    */
   public double func_70042_X() {
      return (double)this.field_70131_O / 2.0D * 0.75D;
   }

   public void func_70071_h_() {
      super.func_70071_h_();
      // Counts the MG fire delay down to 0, one step per tick.
      if (this.currentMGFireDelay > 0) {
         --this.currentMGFireDelay;
      }

      // Motion is zeroed and the web flag cleared every tick so the seat never drifts; its
      // position comes only from updateSeatPosition.
      this.field_70134_J = false;
      this.field_70179_y = 0.0D;
      this.field_70181_x = 0.0D;
      this.field_70159_w = 0.0D;
      if (this.parent == null || this.parent.field_70128_L) {
         // Orphaned seats are removed once they have existed for a few ticks
         int gracePeriod = 20;
         // The removal happens on the server only, once ticksExisted passes 20; the rest of the
         // tick is skipped while there is no live parent.
         if (!this.field_70170_p.field_72995_K && this.field_70173_aa > gracePeriod) {
            this.func_70106_y();
         }

      } else {
         // The rider is the first living passenger.
         EntityLivingBase rider = null;

         for(int i = 0; i < this.func_184188_bt().size(); ++i) {
            Entity passenger = this.func_184188_bt().get(i);
            if (passenger instanceof EntityLivingBase) {
               rider = (EntityLivingBase)passenger;
               break;
            }
         }

         if (rider != null) {
            // On a fresh mount the rider faces the middle of the seat's yaw range: internalYaw 0
            // with limits -45 and 45 gives a yaw of 90.
            if (this.prevDriver == null) {
               rider.field_70177_z = this.internalYaw + 90.0F + (this.getYawMin() + this.getYawMax()) / 2.0F;
               if (this.field_70170_p.field_72995_K) {
               }
            }

            this.prevDriver = rider;
            // While someone rides an unscoped MG seat, the held gun's ammo tag is copied back
            // every tick, so the seat keeps the count spent from the hotbar copy.
            if (this.isMGSeat() && !this.isScoped && this.prevDriver.func_184614_ca().func_77978_p() != null && this.prevDriver.func_184614_ca().func_77973_b() instanceof ItemGun) {
               this.mgAmmo = this.prevDriver.func_184614_ca().func_77978_p().func_74762_e("ammo");
            }
         } else if (this.prevDriver != null) {
            // Rider dismounted: place them next to the seat and take back the mounted gun
            this.prevDriver.func_70634_a(this.field_70165_t, this.parent.field_70163_u, this.field_70161_v);
            // Searches the whole inventory, not just the hotbar, for gun stacks tagged mgItem and
            // removes them. It then lowers the bipod flag and broadcasts the player state.
            if (this.isMGSeat() && !this.isScoped && this.prevDriver instanceof EntityPlayer) {
               EntityPlayer player = (EntityPlayer)this.prevDriver;
               CTBPlayer ctbPlayer = CTBPlayer.get(player);

               for(int inv = 0; inv < player.field_71071_by.func_70302_i_(); ++inv) {
                  if (player.field_71071_by.func_70301_a(inv) != ItemStack.field_190927_a && player.field_71071_by.func_70301_a(inv).func_77973_b() instanceof ItemGun) {
                     ItemStack s = player.field_71071_by.func_70301_a(inv);
                     if (s.func_77978_p() != null && s.func_77978_p().func_74767_n("mgItem")) {
                        player.field_71071_by.func_70299_a(inv, ItemStack.field_190927_a);
                     }
                  }
               }

               ctbPlayer.bipodOut = 0;
               CTB.ctbChannel.sendToAll(new PacketCTBPlayerClient(player));
            }

            this.prevDriver = null;
         }

         if (this.parent instanceof EntitySeat) {
            EntitySeat parent = (EntitySeat)this.parent;
            // A seat joins its parent's list if the list already has entries and lacks it, or if
            // the list is empty and this is a driver seat. A driver seat must therefore be the
            // first entry; a non-driver seat meeting an empty list is not added.
            if (!parent.seats.isEmpty() && !parent.seats.contains(this)) {
               parent.seats.add(this);
            } else if (parent.seats.isEmpty() && this.isDriver) {
               parent.seats.add(this);
            }

            // Passive seats take the negated parent yaw. Java's remainder keeps the sign, so a
            // parent yaw of 370 gives -10 and -370 gives 10. The driving seat instead pushes its
            // own yaw up to the parent seat and the vehicle.
            if (!this.isDriver && (this.getParentVehicle() == null || this.getParentVehicle().getControllingSeat() != this)) {
               this.internalYaw = this.field_70177_z = -(parent.field_70177_z % 360.0F);
            } else {
               parent.field_70177_z = this.field_70177_z;
               if (parent.getParentVehicle() != null) {
                  parent.getParentVehicle().field_70177_z = this.field_70177_z;
               }
            }
         } else if (this.parent instanceof EntityVehicle) {
            EntityVehicle parent = (EntityVehicle)this.parent;
            if (!parent.seats.isEmpty() && !parent.seats.contains(this)) {
               parent.seats.add(this);
            } else if (parent.seats.isEmpty() && this.isDriver) {
               parent.seats.add(this);
            }

            // The controlling seat registers itself as driversSeat and sets the vehicle's yaw.
            // Other seats copy that seat's internalYaw, or take the vehicle's yaw, as the server's
            // seats have it, when no driver seat is set.
            if (this.getParentVehicle() != null && this.getParentVehicle().getControllingSeat() == this) {
               parent.driversSeat = this;
               parent.field_70177_z = this.field_70177_z;
            } else if (parent.driversSeat != null) {
               this.internalYaw = this.field_70177_z = parent.driversSeat.internalYaw;
            } else {
               this.internalYaw = this.field_70177_z = parent.field_70177_z % 360.0F;
            }
         }

         // A turret turns only while someone rides it.
         if (this.isTurret && rider != null) {
            this.updateTurretRotation(rider);
         }

         // The pYaw history is updated before positioning; writeSpawnData sends pYaw as a new
         // client's starting yaw.
         this.prevPYaw = this.pYaw;
         this.pYaw = this.internalYaw;
         this.updateSeatPosition();
      }
   }

   /**
    * Seats on a vehicle rotate by their own internalYaw, while seats on a seat use the sum of
    * their seat ancestors' internalYaw. Both are shifted by 180 degrees.
    */
   protected void updateSeatPosition() {
      float yaw = (this.internalYaw - 180.0F) % 360.0F;
      if (this.parent instanceof EntitySeat) {
         yaw = (this.getParentSeatRotation() - 180.0F) % 360.0F;
      }

      // Rotate the seat offset around the parent by the yaw
      this.field_70165_t = this.parent.field_70165_t + ((double)(MathHelper.func_76134_b(yaw / 180.0F * 3.1415927F) * this.xOff) - MathHelper.func_76126_a(yaw / 180.0F * 3.1415927F) * this.zOff);
      this.field_70163_u = this.parent.field_70163_u + this.yOff;
      this.field_70161_v = this.parent.field_70161_v + ((double)(MathHelper.func_76126_a((yaw + 90.0F) / 180.0F * 3.1415927F) * this.zOff) - MathHelper.func_76134_b((yaw + 90.0F) / 180.0F * 3.1415927F) * this.xOff);
      // Clients call setPosition so the bounding box follows the seat; the server only writes the
      // coordinate fields.
      if (this.field_70170_p.field_72995_K) {
         this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
      }

   }

   /**
    * Sums the internalYaw of every seat ancestor, and a seat sitting directly on a vehicle returns
    * 0. For a seat whose parent seat has internalYaw 30 and sits on a vehicle, the result is 30.
    */
   public float getParentSeatRotation() {
      if (this.parent instanceof EntitySeat) {
         EntitySeat parentSeat = (EntitySeat)this.parent;
         float turretRot = 0.0F;
         return turretRot + parentSeat.internalYaw + parentSeat.getParentSeatRotation();
      } else {
         return 0.0F;
      }
   }

   // Turns the turret toward the rider's yaw by at most turretTurnSpeed per tick
   protected void updateTurretRotation(EntityLivingBase rider) {
      // The target is the rider's yaw relative to pYaw, minus 90, brought into 0 to 360: rider yaw
      // 100 with pYaw 0 gives 10.
      float driversRotation = (rider.field_70177_z - this.pYaw - 90.0F) % 360.0F;

      while(driversRotation < 0.0F) {
         driversRotation += 360.0F;
      }

      while(driversRotation > 360.0F) {
         driversRotation -= 360.0F;
      }

      // Snaps to the target when within one step; otherwise it steps turretTurnSpeed the shorter
      // way round. From 350 toward 10 the gap is 340, which is at least 180, so the turret adds 2
      // to reach 352 and wraps past 360 instead of turning back through 180.
      if (Math.abs(this.turretRotation - driversRotation) < this.turretTurnSpeed) {
         this.turretRotation = driversRotation;
         if (!this.playedClank) {
            this.turretRotateDist = 0.0F;
            this.playedClank = true;
         }
      } else if (driversRotation > this.turretRotation) {
         this.turretRotateDist += this.turretTurnSpeed;
         if (driversRotation - this.turretRotation < 180.0F) {
            this.turretRotation += this.turretTurnSpeed;
         } else {
            this.turretRotation -= this.turretTurnSpeed;
         }
      } else if (this.turretRotation > driversRotation) {
         this.turretRotateDist += this.turretTurnSpeed;
         if (this.turretRotation - driversRotation < 180.0F) {
            this.turretRotation -= this.turretTurnSpeed;
         } else {
            this.turretRotation += this.turretTurnSpeed;
         }
      }

      // Brings the angle into 0 to 360, and the final remainder turns exactly 360 into 0.
      while(this.turretRotation < 0.0F) {
         this.turretRotation += 360.0F;
      }

      while(this.turretRotation > 360.0F) {
         this.turretRotation -= 360.0F;
      }

      this.turretRotation %= 360.0F;
      if (this.field_70170_p.field_72995_K && this.turretRotation != this.prevTurretRotation && this.turretRotation != driversRotation) {
      }

      this.prevTurretRotation = this.turretRotation;
   }

   /**
    * The parent is stored as a runtime entity id and looked up in the loaded world; if no entity
    * has that id, the current parent is kept. Yaw and pitch limits, the gun and its ammo are not
    * part of this tag.
    */
   protected void func_70037_a(NBTTagCompound tagCompound) {
      int pid = tagCompound.func_74762_e("parent");
      Entity parentEntity = this.field_70170_p.func_73045_a(pid);
      if (parentEntity != null) {
         this.parent = parentEntity;
      }

      this.isDriver = tagCompound.func_74767_n("isDriver");
      this.isTurret = tagCompound.func_74767_n("isTurret");
      this.isScoped = tagCompound.func_74767_n("isScoped");
      this.firesShells = tagCompound.func_74767_n("firesShells");
      this.playerInvisible = tagCompound.func_74767_n("playerInvisible");
      this.xOff = tagCompound.func_74760_g("xOff");
      this.yOff = tagCompound.func_74760_g("yOff");
      this.zOff = tagCompound.func_74760_g("zOff");
      this.seatID = tagCompound.func_74762_e("seatID");
   }

   protected void func_70014_b(NBTTagCompound tagCompound) {
      // A missing parent is written as id 0.
      tagCompound.func_74768_a("parent", this.parent == null ? 0 : this.parent.func_145782_y());
      tagCompound.func_74757_a("isDriver", this.isDriver);
      tagCompound.func_74757_a("isTurret", this.isTurret);
      tagCompound.func_74757_a("isScoped", this.isScoped);
      tagCompound.func_74757_a("firesShells", this.firesShells);
      tagCompound.func_74757_a("playerInvisible", this.playerInvisible);
      tagCompound.func_74776_a("xOff", this.xOff);
      tagCompound.func_74776_a("yOff", this.yOff);
      tagCompound.func_74776_a("zOff", this.zOff);
      tagCompound.func_74768_a("seatID", this.seatID);
   }

   /**
    * Field order must match readSpawnData exactly, because the buffer carries no names. The gun
    * travels as its item registry name, or as an empty string when there is none.
    */
   public void writeSpawnData(ByteBuf buffer) {
      buffer.writeInt(this.parent == null ? 0 : this.parent.func_145782_y());
      buffer.writeBoolean(this.isDriver);
      buffer.writeBoolean(this.isTurret);
      buffer.writeBoolean(this.isScoped);
      buffer.writeFloat(this.xOff);
      buffer.writeFloat(this.yOff);
      buffer.writeFloat(this.zOff);
      buffer.writeFloat(this.pYaw);
      buffer.writeFloat(this.yawMin);
      buffer.writeFloat(this.yawMax);
      buffer.writeFloat(this.pitchMin);
      buffer.writeFloat(this.pitchMax);
      buffer.writeFloat(this.playerYawOffset);
      buffer.writeInt(this.seatID);
      buffer.writeBoolean(this.standingSeat);
      buffer.writeBoolean(this.crouchingSeat);
      buffer.writeBoolean(this.playerInvisible);
      buffer.writeBoolean(this.firesShells);
      buffer.writeInt(this.mgAmmo);
      buffer.writeInt(this.mgAmmoType);
      ByteBufUtils.writeUTF8String(buffer, this.mg != null ? Item.field_150901_e.func_177774_c(this.mg).toString() : "");
   }

   public void readSpawnData(ByteBuf additionalData) {
      int pID = additionalData.readInt();
      this.isDriver = additionalData.readBoolean();
      this.isTurret = additionalData.readBoolean();
      this.isScoped = additionalData.readBoolean();
      this.xOff = additionalData.readFloat();
      this.yOff = additionalData.readFloat();
      this.zOff = additionalData.readFloat();
      // The server's pYaw seeds both internalYaw and pYaw, so the client starts at the server's
      // heading.
      this.internalYaw = this.pYaw = additionalData.readFloat();
      this.yawMin = additionalData.readFloat();
      this.yawMax = additionalData.readFloat();
      this.pitchMin = additionalData.readFloat();
      this.pitchMax = additionalData.readFloat();
      this.playerYawOffset = additionalData.readFloat();
      this.seatID = additionalData.readInt();
      this.standingSeat = additionalData.readBoolean();
      this.crouchingSeat = additionalData.readBoolean();
      this.playerInvisible = additionalData.readBoolean();
      this.firesShells = additionalData.readBoolean();
      this.mgAmmo = additionalData.readInt();
      this.mgAmmoType = additionalData.readInt();
      String mgName = ByteBufUtils.readUTF8String(additionalData);
      if (!mgName.isEmpty()) {
         // The named item must be an ItemGun for this cast to succeed.
         this.mg = (ItemGun)Item.field_150901_e.func_82594_a(new ResourceLocation(mgName));
      }

      // When the id is not yet known on the client, parent stays null and onUpdate treats the seat
      // as having no parent.
      if (this.field_70170_p.func_73045_a(pID) != null) {
         this.parent = this.field_70170_p.func_73045_a(pID);
      }

   }
}
