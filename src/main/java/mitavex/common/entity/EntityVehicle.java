/*
 * Models a driveable, damageable vehicle entity that carries seats, custom hitboxes and its own
 * movement and collision rules. On the first server update it builds seats through addSeats and
 * spawnSeats. After that, each update reads the controlling seat's player input (gas and brake
 * state from CTBPlayer) into a signed throttleSpeed, turns it into horizontal motion, and passes
 * that motion to moveEntity, which probes blocks with ray traces. Health, maximum health, hit time
 * and weight live in the synced data manager. Hitboxes are rebuilt by createHitbox whenever NBT or
 * spawn data is read or written, and they are repositioned on every position change so that point,
 * ray and overlap tests follow the vehicle.
 */
package mitavex.common.entity;

import ctb.CTB;
import ctb.CTBServerTicker;
import ctb.ctbplayer.CTBPlayer;
import ctb.entity.EntitySoldier;
import ctb.handlers.CTBDataHandler;
import ctb.handlers.api.CTBVConnector;
import ctb.loading.SoundLoader;
import ctb.progression.ProgressionSystem;

import mitavex.CTBVehicles;
import mitavex.client.CTBVClient;
import mitavex.client.packet.PacketVehicleSoundClient;
import mitavex.client.sound.VehicleSound;
import mitavex.common.entity.hitboxes.HitboxCreator;
import mitavex.common.entity.hitboxes.VHFace;
import mitavex.common.entity.hitboxes.VehicleHitbox;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Implements the extra spawn payload so clients receive the handling values, health, weight and
 * resource names they need to rebuild hitboxes. writeSpawnData and readSpawnData must keep the
 * same field order.
 */
public class EntityVehicle extends Entity implements IEntityAdditionalSpawnData
{    
    /**
     * Set from the controlling seat's player rider inside the driven branch of the update, and
     * cleared again near the end of every update. It is therefore non-null only during that span,
     * which includes the ramming call made from the update.
     */
    public Entity              driver;
    
    /**
     * Main hitboxes answer point, ray and vehicle-overlap tests and bound the block search.
     * Complex hitboxes feed only getIntersectionsComplex. createHitbox replaces both lists
     * wholesale, so the methods here copy a list before iterating it.
     */
    public List<VehicleHitbox> mainHitboxes    = new ArrayList<VehicleHitbox>();
    public List<VehicleHitbox> complexHitboxes = new ArrayList<VehicleHitbox>();
    
    /**
     * Filled by addSeats through SeatCreator, then spawned into the world by spawnSeats. Index 0
     * is the seat whose rider receives the reload sound.
     */
    public final List<EntitySeat> seats           = new ArrayList<EntitySeat>();
    /**
     * Signed speed along the heading: positive drives forward and negative reverses. Motion X and
     * Z are recomputed from it on each update, and moveEntity sets it to 0 whenever it does not
     * move horizontally.
     */
    public float                  throttleSpeed   = 0F;
    /**
     * A value of 0 or less disables the gas branch, the engine idle sound and the
     * vehicle-to-vehicle collision scan. It also scales the ramming threshold and damage.
     */
    public float                  maxThrottle;
    /**
     * Step by which throttle rises or falls per update; reversing, braking and coasting use
     * multiples or fractions of it.
     */
    public float                  acceleration      = 0.01f;
    public float                  maxTurnRate;
    public String                 resourceName;
    public String                 textureName;
    
    /**
     * Lengths of the forward and backward block probes in moveEntity; the throttle sign picks
     * which one is used.
     */
    public double                 frontLength, backLength;
    
    private int                   currentSkin         = 0;
    /**
     * Counts updates spent at zero or negative health. The vehicle is removed when the count
     * reaches exactly 2400.
     */
    public int                    noHealthTime;
    
    /**
     * Set true by the constructor; on the client it selects the interpolation branch of the update
     * and the longer smoothing in setPositionAndRotation2.
     */
    private boolean               isBoatEmpty;
    /**
     * The boat fields record the last target passed to setPositionAndRotation2. boatX, boatY and
     * boatZ also place the exhaust smoke while gas is held.
     */
    private int                   boatPosRotationIncrements;
    private double                boatX;
    private double                boatY;
    private double                boatZ;
    private double                boatYaw;
    private double                boatPitch;
    @SideOnly(Side.CLIENT)
    private double                velocityX;
    @SideOnly(Side.CLIENT)
    private double                velocityY;
    @SideOnly(Side.CLIENT)
    private double                velocityZ;
    /**
     * Tracks whether the driven branch ran on the previous update; the update flips it on entry to
     * and exit from that branch.
     */
    private boolean               isPlayerIn          = false;
    /**
     * The seat flagged isDriver, found during spawnSeats. getControllingSeat prefers it whenever
     * anything rides it.
     */
    public EntitySeat             driversSeat;
    /**
     * Stored in NBT. On a server with an active game, a vehicle older than 40 updates whose
     * matchId differs from the current match is removed.
     */
    public UUID                   matchId;
    /**
     * Copied from the controlling seat while driven, used by spawnSeats to align new seats, and
     * written to NBT, where loading restores it into the yaw as well.
     */
    private float                 pYaw;
    /**
     * Burn counter in units of 20 per second, set by func_70015_d and cleared by func_70066_B.
     */
    private int                   fire;
    /**
     * driven is recomputed each update from whether the controlling seat has a rider. prevDriven
     * keeps the previous value so the server can react when the state changes.
     */
    public boolean                prevDriven, driven;
    
    public int                    fireDelay           = 80;
    /**
     * Counts down by one per update while positive. When it passes 20 on the server, the "load"
     * sound packet goes to the rider of seat 0, if that rider is a server player.
     */
    public int                    currentFireDelay;
    /**
     * Copied from the controlling rider's pitch each update, with the previous value kept in
     * prevGunPitch.
     */
    public float                  gunPitch            = 0;
    public float                  prevGunPitch        = 0;
    public float                  treadOffset         = 0;
    
    @SideOnly(Side.CLIENT)
    private VehicleSound          rummageSound;
    
    /**
     * Vertical offset of 0.1. It raises the vehicle in the positional constructor, sets the depth
     * of the downward ground probes in moveEntity, and lowers the origin of the forward probes.
     */
    public double func_70033_W()
    {
        return 0.1F;
    }
    
    /**
     * Sets a 2.5 by 1 size, a field_70138_W of 1 (moveEntity adds it as the step-up height), a
     * random skin from 0 to 3, a maximum throttle of 1 and a maximum turn rate of 1.25.
     */
    public EntityVehicle(World w)
    {
        super(w);
        this.isBoatEmpty = true;
        this.field_70156_m = true;
        this.func_70105_a(2.5F, 1F);
        this.field_70138_W = 1f;
        setSkin(randomSkin());
        maxThrottle = 1.0F;
        maxTurnRate = 1.25F;
        
        this.field_70158_ak = true;
    }
    
    /**
     * Places the vehicle 0.1 above the given point and zeroes its motion. The previous-position
     * fields get the raw spawn point, without that offset.
     */
    public EntityVehicle(World w, double x, double y, double z)
    {
        this(w);
        this.func_70107_b(x, y + this.func_70033_W(), z);
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.field_70138_W = 1f;
        setSkin(randomSkin());
        maxThrottle = 1.0F;
        maxTurnRate = 1.25F;
    }
    
    
    /**
     * Must run after addSeats has filled the list; setting createdSeats stops the server update
     * from calling it again. Every seat gets this vehicle as parent and the vehicle's yaw in all
     * three yaw fields. A seat with a machine gun is filled with the maxAmmo of its selected ammo
     * type, or with getMaxAmmo when mgAmmoType is outside the ammo array (for example -1). If
     * several seats are flagged isDriver, the last one becomes driversSeat.
     */
    public void spawnSeats()
    {
        createdSeats = true;
        pYaw = field_70177_z;
        for(EntitySeat seat : seats)
        {
            seat.parent = this;
            seat.internalYaw = seat.pYaw = seat.prevPYaw = pYaw;
            if(seat.mg != null)
            {
                if(seat.mgAmmoType >= 0 && seat.mgAmmoType < seat.mg.ammo.length)
                {
                    seat.mgAmmo = seat.mg.ammo[seat.mgAmmoType].maxAmmo;
                }
                else
                {
                    seat.mgAmmo = seat.mg.getMaxAmmo();
                }
            }
            this.field_70170_p.func_72838_d(seat);// Spawn the seats.
            if(seat.isDriver)
            {
                driversSeat = seat;
            }
            // Each seat then spawns any seats of its own.
            seat.spawnSeats();
        }
    }
    
    protected boolean func_70041_e_()
    {
        return false;
    }
    
    /**
     * False on every newly constructed vehicle and not stored in NBT, so a vehicle loaded from NBT
     * spawns a fresh seat set on its first server update.
     */
    private boolean createdSeats;
    
    /**
     * Synced values, registered in func_70088_a with defaults: hit time 0, health 120, maximum
     * health 120, weight 1.2. Each setter below both stores the value and calls func_187217_b on
     * the same key.
     */
    private static final DataParameter<Integer> HITTIME_ID = EntityDataManager.<Integer>func_187226_a(EntityVehicle.class, DataSerializers.field_187192_b);
    private static final DataParameter<Float>   HEALTH_ID = EntityDataManager.<Float>func_187226_a(EntityVehicle.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float>   MAXHEALTH_ID = EntityDataManager.<Float>func_187226_a(EntityVehicle.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float>   WEIGHT_ID = EntityDataManager.<Float>func_187226_a(EntityVehicle.class, DataSerializers.field_187193_c);
    
    protected void func_70088_a()
    {
        this.field_70180_af.func_187214_a(HITTIME_ID, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(HEALTH_ID, Float.valueOf(120F));
        this.field_70180_af.func_187214_a(MAXHEALTH_ID, Float.valueOf(120F));
        this.field_70180_af.func_187214_a(WEIGHT_ID, Float.valueOf(1.2F));
    }
    
    public float getMaxHealth()
    {
        return field_70180_af.func_187225_a(MAXHEALTH_ID);
    }
    
    /**
     * Also resets current health to the new maximum. Code that restores a saved health must
     * therefore call setHealth after this, as the NBT and spawn-data readers do.
     */
    public void setMaxHealth(float f)
    {
        field_70180_af.func_187227_b(MAXHEALTH_ID, Float.valueOf(f));
        field_70180_af.func_187217_b(MAXHEALTH_ID);
        setHealth(f);
    }
    
    public float getHealth()
    {
        return field_70180_af.func_187225_a(HEALTH_ID);
    }
    
    /**
     * No clamping: health can go below zero. Every "destroyed" check in this class tests for a
     * value at or below 0.
     */
    public void setHealth(float f)
    {
        field_70180_af.func_187227_b(HEALTH_ID, Float.valueOf(f));
        field_70180_af.func_187217_b(HEALTH_ID);
    }

    private int getTimeSinceHit()
    {
        return field_70180_af.func_187225_a(HITTIME_ID);
    }
    
    private void setTimeSinceHit(int t)
    {
        field_70180_af.func_187227_b(HITTIME_ID, Integer.valueOf(t));
        field_70180_af.func_187217_b(HITTIME_ID);
    }
    
    /**
     * Read as a ratio against the other vehicle's weight in func_70108_f, both to split the
     * velocity loss and to scale ramming damage.
     */
    public float getVehicleWeight()
    {
        return field_70180_af.func_187225_a(WEIGHT_ID);
    }
    
    public void setWeight(float f)
    {
        field_70180_af.func_187227_b(WEIGHT_ID, Float.valueOf(f));
        field_70180_af.func_187217_b(WEIGHT_ID);
    }
    
    /**
     * Builds both lists from HitboxCreator, with the "complex" variant for the second. The lists
     * are replaced rather than edited, which is why the readers iterate over copies.
     */
    public void createHitbox()
    {
        mainHitboxes.clear();
        complexHitboxes.clear();
        
        mainHitboxes = HitboxCreator.createHitboxFor(this);
        complexHitboxes = HitboxCreator.createHitboxFor(this, "complex");
    }
    
    /**
     * Tests one point at the entity's x and z. On the client the point is 1 below the entity's y;
     * on the server it is 0.6 above, because the negative offset is subtracted. For an entity at y
     * 65, the client tests 64 and the server tests 65.6.
     */
    public boolean isEntityInside(Entity ent)
    {
        double diff = field_70170_p.field_72995_K ? 1D : -0.6F;
        return isPointInside(new Vec3d(ent.field_70165_t, ent.field_70163_u - diff, ent.field_70161_v));
    }
    
    /**
     * The offset (x, y, z) is passed to hitboxIntersects to test a planned move. The copy protects
     * iteration if the lists are replaced meanwhile, and an empty list gives false.
     */
    public boolean isHitboxInsideMainHitbox(VehicleHitbox hi, double x, double y, double z)
    {
        VehicleHitbox hitbox;
        ArrayList<VehicleHitbox> sMainHitboxes = new ArrayList<VehicleHitbox>(this.mainHitboxes);
        Iterator<VehicleHitbox> iterator = sMainHitboxes.iterator();
        // Only the first main hitbox is tested.
        if(iterator.hasNext())
        {
            // Only one main hitbox takes part here, so collisions between vehicles depend on the
            // first hitbox HitboxCreator returns.
            hitbox = iterator.next();
            if(hitbox.hitboxIntersects(hi, x, y, z))
            {
                return true;
            }
        }
        return false;
    }
    
    public boolean isPointInside(Vec3d point)
    {
        return isPointInside(point, false);
    }
    
    /**
     * Walks a copy of the main hitboxes and returns true at the first one that contains the point,
     * or false when none does or the list is empty.
     */
    public boolean isPointInside(Vec3d point, boolean checkComplex)
    {
        VehicleHitbox hitbox;
        ArrayList<VehicleHitbox> sMainHitboxes = new ArrayList<VehicleHitbox>(this.mainHitboxes);
        for(Iterator<VehicleHitbox> iterator = sMainHitboxes.iterator(); iterator.hasNext(); )
        {
            hitbox = iterator.next();
            if(hitbox.pointIntersects(point))
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns true as soon as any main hitbox reports an intersection with the segment from start
     * to end.
     */
    public boolean rayCastIntersect(Vec3d start, Vec3d end)
    {
        VehicleHitbox hitbox;
        ArrayList<VehicleHitbox> sMainHitboxes = new ArrayList<VehicleHitbox>(this.mainHitboxes);
        for(Iterator<VehicleHitbox> iterator = sMainHitboxes.iterator(); iterator.hasNext(); )
        {
            hitbox = iterator.next();
            if(hitbox.rayCastIntersects(start, end))
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Each complex hitbox is moved to the vehicle's current pose before testing, because
     * updateHitboxPositions only refreshes the main hitboxes. Returns every hit point in hitbox
     * order; the list is empty when nothing is hit.
     */
    public ArrayList<Vec3d> getIntersectionsComplex(Vec3d start, Vec3d end)
    {
        ArrayList<Vec3d> intersections = new ArrayList<Vec3d>();
        
        VehicleHitbox hitbox;
        ArrayList<VehicleHitbox> sMainHitboxes = new ArrayList<VehicleHitbox>(this.complexHitboxes);
        for(Iterator<VehicleHitbox> iterator = sMainHitboxes.iterator(); iterator.hasNext(); )
        {
            hitbox = iterator.next();
            hitbox.updateHitbox(this);
            Vec3d intersection = hitbox.getIntersect(start, end);
            if(intersection != null)
            {
                intersections.add(intersection);
            }
        }
        return intersections;
    }
    
    /**
     * Same test as isPointInside, but with the hitboxes treated as shifted by (x, y, z).
     * getCollidingBoundingBoxes uses it to check a move before it happens.
     */
    public boolean isPointInsideOffset(Vec3d point, double x, double y, double z)
    {
        VehicleHitbox hitbox;
        ArrayList<VehicleHitbox> sMainHitboxes = new ArrayList<VehicleHitbox>(this.mainHitboxes);
        for(Iterator<VehicleHitbox> iterator = sMainHitboxes.iterator(); iterator.hasNext(); )
        {
            hitbox = iterator.next();
            if(hitbox.pointIntersectsOffset(point, x, y, z))
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns a box 8 wide in X and Z, centred on the vehicle. It runs from 2.9 above the
     * vehicle's y to 4 above it; at y 64 that is 66.9 to 68.
     */
    public AxisAlignedBB func_70114_g(Entity par1Entity)
    {
        return new AxisAlignedBB(this.field_70165_t - 4, this.field_70163_u - this.func_70033_W() + 3, this.field_70161_v - 4, this.field_70165_t + 4.0D, this.field_70163_u + 4, this.field_70161_v + 4);
    }
    
    /**
     * Hands the player to the first seat for which func_184207_aI() is false and returns true.
     * Returns false when every seat reports true or there are no seats.
     */
    public boolean func_184230_a(EntityPlayer par1EntityPlayer, EnumHand hand)
    {
        for(int i = 0; i < seats.size(); i++)
        {
            if(!this.seats.get(i).func_184207_aI())
            {
                seats.get(i).func_184230_a(par1EntityPlayer, hand);
                return true;
            }
        }
        return false;
    }
    
    public boolean func_70104_M()
    {
        return true;
    }
    
    public double func_70042_X()
    {
        return this.field_70131_O - 0.5D;
    }
    
    /**
     * Returns false without effect when the attacker rides a seat of this vehicle, or when the
     * attacker is a player on the same CTBPlayer side as the player riding the driver's seat.
     * Otherwise the hit sound plays. Damage is applied only on the server to a live vehicle that
     * func_180431_b does not exempt, and the client returns true without changing health.
     */
    public boolean func_70097_a(DamageSource ds, float amount)
    {
        if((ds.func_76346_g() != null && ds.func_76346_g().func_184187_bx() instanceof EntitySeat && ((EntitySeat) ds.func_76346_g().func_184187_bx()).getParentVehicle() == this)
                || ds.func_76346_g() instanceof EntityPlayer && CTBVConnector.getDriver(this) instanceof EntityPlayer && CTBPlayer.get((EntityPlayer) ds.func_76346_g()).side == CTBPlayer.get((EntityPlayer) driversSeat.func_184188_bt().get(0)).side)
        {
            return false;
        }
        this.func_184185_a(SoundLoader.getSoundEvent("ctb:hit"), 2.0F, 1.0F);
        if(!this.func_180431_b(ds) && !(this.getHealth() <= 0))
        {
            if(!this.field_70170_p.field_72995_K && !this.field_70128_L)
            {
                // Health is reduced by the raw amount with no clamp. For example, 120 minus 30
                // leaves 90, and the death check below uses the reduced value.
                setTimeSinceHit(10);
                setHealth(this.getHealth() - amount);
                // True for a player attacker whose field_71075_bZ.field_75098_d is set, using a
                // damage type other than "gun", "gren" or "explosion". Such a hit removes a
                // vehicle that survived it outright.
                boolean flag = ds.func_76346_g() instanceof EntityPlayer && ((EntityPlayer) ds.func_76346_g()).field_71075_bZ.field_75098_d && !ds.field_76373_n.equalsIgnoreCase("gun") && !ds.field_76373_n.equalsIgnoreCase("gren") && !ds.field_76373_n.equalsIgnoreCase("explosion");
                if(this.getHealth() <= 0)
                {
                    // Experience is awarded only when both the attacker and the current driver are
                    // players; the driver's name goes with the "vehicle_kill" award.
                    if(ds.func_76346_g() instanceof EntityPlayer && CTBVConnector.getDriver(this) instanceof EntityPlayer)
                        ProgressionSystem.addXP((EntityPlayer) ds.func_76346_g(), "vehicle_kill", CTBVConnector.getDriver(this).func_70005_c_());
                    for(int j = 0; j < seats.size(); j++)
                    {
                        EntitySeat es = seats.get(j);
                        if(es.getRider() != null)
                        {
                            es.getRider().func_184210_p();// Kick all riders.
                        }
                    }
                    if(!this.field_70170_p.field_72995_K)
                    {
                        this.func_184185_a(SoundLoader.getSoundEvent("ctb:explode_v"), 10F, (1.0F + (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
                    }
                }
                else if(flag)
                {
                    func_70106_y();
                }
                return true;
            }
            else
            {
                return true;
            }
        }
        else
        {
            return false;
        }
    }
    
    @SideOnly(Side.CLIENT)
    public void func_70057_ab()
    {
    }
    
    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }
    
    public void func_70107_b(double par1, double par3, double par5)
    {
        super.func_70107_b(par1, par3, par5);
        updateHitboxPositions();
    }
    
    /**
     * Client-side. With isBoatEmpty set, the target is always recorded with the given increment
     * plus 5. Otherwise updates within 1 block are ignored: an offset of (0.6, 0, 0.6) has a
     * squared length of 0.72, so it returns early. Larger offsets use 3 increments. The velocity
     * last stored by func_70016_h is copied back into motion, and the hitboxes are moved.
     */
    @SideOnly(Side.CLIENT)
    public void setPositionAndRotation2(double x, double y, double z, float yaw, float pitch, int posRotationIncrements)
    {
        if(this.isBoatEmpty)
        {
            this.boatPosRotationIncrements = posRotationIncrements + 5;
        }
        else
        {
            double d3 = x - this.field_70165_t;
            double d4 = y - this.field_70163_u;
            double d5 = z - this.field_70161_v;
            double d6 = d3 * d3 + d4 * d4 + d5 * d5;
            
            if(d6 <= 1.0D)
            {
                return;
            }
            
            this.boatPosRotationIncrements = 3;
        }
        
        this.boatX = x;
        this.boatY = y;
        this.boatZ = z;
        this.boatYaw = yaw;
        this.boatPitch = pitch;
        this.field_70159_w = this.velocityX;
        this.field_70181_x = this.velocityY;
        this.field_70179_y = this.velocityZ;
        
        updateHitboxPositions();
    }
    
    @SideOnly(Side.CLIENT)
    public void func_70016_h(double x, double y, double z)
    {
        this.field_70159_w = x;
        this.velocityX = x;
        this.field_70181_x = y;
        this.velocityY = y;
        this.field_70179_y = z;
        this.velocityZ = z;
    }
    
    /**
     * A list change during iteration throws ConcurrentModificationException, which is swallowed
     * here. That refresh is skipped and left to a later call rather than breaking the update.
     */
    public void updateHitboxPositions()
    {
        if(mainHitboxes == null)
            return;
        
        try
        {
            for(VehicleHitbox hitbox : mainHitboxes)
            {
                hitbox.updateHitbox(this);
            }
        }
        catch(ConcurrentModificationException e)
        {}
    }
    
    /**
     * Interpolation target filled by func_180426_a. The client branch of the update moves
     * 1/lerpSteps of the remaining distance per update: from x 0 toward 10 with 10 steps it moves
     * 1, then 9/9 = 1, so the motion is even.
     */
    private int         lerpSteps;
    private double      lerpX;
    private double      lerpY;
    private double      lerpZ;
    private double      lerpYaw;
    private double      lerpPitch;
    
    @SideOnly(Side.CLIENT)
    public VehicleSound vehicleSound;
    
    /**
     * Records the target and always starts 10 interpolation steps, whatever increment count is
     * passed in.
     */
    @SideOnly(Side.CLIENT)
    public void func_180426_a(double p_180426_1_, double p_180426_3_, double p_180426_5_, float p_180426_7_, float p_180426_8_, int p_180426_9_, boolean p_180426_10_)
    {
        this.lerpX = p_180426_1_;
        this.lerpY = p_180426_3_;
        this.lerpZ = p_180426_5_;
        this.lerpYaw = (double) p_180426_7_;
        this.lerpPitch = (double) p_180426_8_;
        this.lerpSteps = 10;
    }
    
    /**
     * Order per update: reload countdown, driven state and server ejections, death countdown,
     * match check, lazy seat creation on the server, hit-timer decay, then either client
     * interpolation or input physics and moveEntity. After that come gun pitch, clearing the
     * driver, refreshing the hitboxes, and saving motion for the next ramming check.
     */
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        
        if(currentFireDelay > 0)
        {
            currentFireDelay--;
            
            if(!field_70170_p.field_72995_K && seats.get(0).getRider() instanceof EntityPlayerMP && currentFireDelay == 20)
            {
                CTBVehicles.ctbvChannel.sendTo(new PacketVehicleSoundClient("load", (EntityLivingBase) seats.get(0).getRider(), this, false), (EntityPlayerMP) this.seats.get(0).getRider());
            }
        }
        
        // getControllingSeat is read once here, and the same seat is used through the rest of the
        // update.
        prevDriven = driven;
        EntitySeat controlSeat = getControllingSeat();
        driven = controlSeat != null && controlSeat.getRider() != null;
        
        if(!field_70170_p.field_72995_K)
        {
            // When driven changes on the server, vertical motion is zeroed, the vehicle is nudged
            // up by 0.1, and the hitboxes are refreshed to match.
            if(prevDriven != driven)
            {
                field_70181_x = 0D;
                field_70163_u += 0.1D;
                updateHitboxPositions();
            }
            
            
            // While undriven and older than 200 updates, every 20th update (220, 240, ...)
            // dismounts any EntitySoldier riding any seat.
            if(!driven && field_70173_aa > 200 && field_70173_aa % 20 == 0)
            {
                for(int i = 0; i < seats.size(); i++)
                {
                    EntitySeat seat = seats.get(i);
                    if(seat != null)
                    {
                        for(int j = 0; j < seat.func_184188_bt().size(); j++)
                        {
                            Entity ppl = seat.func_184188_bt().get(j);
                            if(ppl instanceof EntitySoldier)
                            {
                                ppl.func_184210_p();
                            }
                        }
                    }
                }
            }
        }
        
        // A destroyed vehicle emits two large smoke particles per update, spread across its width
        // and height. Removal needs noHealthTime to equal exactly 2400.
        if(this.getHealth() <= 0)
        {
            noHealthTime++;
            
            for(int i = 0; i < 2; i++)
            {
                field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, field_70165_t + (field_70146_Z.nextDouble() - 0.5D) * field_70130_N, field_70163_u + field_70146_Z.nextDouble() * field_70131_O, field_70161_v + (field_70146_Z.nextDouble() - 0.5D) * field_70130_N, 0D, 0D, 0D, new int[0]);
            }
            if(noHealthTime == 2400)
            {
                func_70106_y();
            }
        }
        
        // matchId is compared with equals, so a vehicle with no stored matchId is also removed
        // once a game with a match ID is running.
        if(this.field_70173_aa > 40 && !field_70170_p.field_72995_K && CTBDataHandler.hasGame() && CTBServerTicker.gamemode != null && !CTBServerTicker.gamemode.getMatchID().equals(matchId))
        {
            func_70106_y();
        }
        
        // Seats are created lazily on the server so that they use the vehicle's loaded yaw and
        // resource data.
        if(!createdSeats && !field_70170_p.field_72995_K)
        {
            this.addSeats(this.field_70170_p);
            spawnSeats();
        }
        
        if(getTimeSinceHit() > 0)
        {
            setTimeSinceHit(getTimeSinceHit() - 1);
        }
        
        // The previous position is saved before any movement, so it holds the start point of this
        // update.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        
        double d0 = 0.0D;
        
        float yaw = 0.0F;
        
        // Horizontal speed only. Above 0.2625 smoke may appear: the loop runs 1 + speed × 60
        // times, with a 50% and then a 10% chance per pass. At speed 0.5 that is 31 passes and
        // about 1.5 particles.
        double moveSpeed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
        
        if(moveSpeed > 0.21D * 1.25D)
        {
            for(int i = 0; (double) i < 1.0D + moveSpeed * 60.0D; ++i)
            {
                if(field_70146_Z.nextBoolean())
                {
                    if(Math.random() < 0.1D)
                    {
                        this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u - 0.125D, this.field_70161_v, 0.0D, 0.05F, 0.0D, new int[0]);
                    }
                }
            }
        }
        
        // The idle engine sound plays on the client only while a player controls a vehicle with
        // positive maximum throttle. It starts again whenever the previous sound reports
        // func_147667_k.
        if(this.field_70170_p.field_72995_K && controlSeat != null && controlSeat.getRider() instanceof EntityPlayer && maxThrottle > 0 && (vehicleSound == null || vehicleSound.func_147667_k()))
        {
            vehicleSound = CTBVClient.playVehicleSound((EntityPlayer) controlSeat.getRider(), "engineidle", this);
        }
        
        // Client interpolation branch: it follows lerp targets while steps remain, then moves by
        // the current motion.
        if(this.field_70170_p.field_72995_K && this.isBoatEmpty)
        {
            if(this.lerpSteps > 0)
            {
                double realX = this.field_70165_t + (this.lerpX - this.field_70165_t) / (double) this.lerpSteps;
                double realY = this.field_70163_u + (this.lerpY - this.field_70163_u) / (double) this.lerpSteps;
                double realZ = this.field_70161_v + (this.lerpZ - this.field_70161_v) / (double) this.lerpSteps;
                double realYaw = MathHelper.func_76138_g(this.lerpYaw - (double) this.field_70177_z);
                this.field_70177_z = (float) ((double) this.field_70177_z + realYaw / (double) this.lerpSteps);
                this.field_70125_A = (float) ((double) this.field_70125_A + (this.lerpPitch - (double) this.field_70125_A) / (double) this.lerpSteps);
                --this.lerpSteps;
                this.func_70107_b(realX, realY, realZ);
                this.func_70101_b(this.field_70177_z, this.field_70125_A);
            }
            else
            {
                double realX = this.field_70165_t + this.field_70159_w;
                double realY = this.field_70163_u + this.field_70181_x;
                double realZ = this.field_70161_v + this.field_70179_y;
                this.func_70107_b(realX, realY, realZ);
                
                // After interpolation ends, motion is damped: halved on the ground, then
                // multiplied by 0.99 horizontally and 0.95 vertically. For example, 1.0 on the
                // ground becomes 0.5, then 0.495.
                if(this.field_70122_E)
                {
                    this.field_70159_w *= 0.5D;
                    this.field_70181_x *= 0.5D;
                    this.field_70179_y *= 0.5D;
                }
                
                this.field_70159_w *= 0.9900000095367432D;
                this.field_70181_x *= 0.949999988079071D;
                this.field_70179_y *= 0.9900000095367432D;
            }
        }
        else
        {
            // d0 is always 0 here, so this adds -0.04 to vertical motion on each update.
            this.field_70181_x += 0.04D * (d0 * 2.0D - 1.0D);
            
            
            // Only a player rider drives. The heading is yaw + 90 taken before the controlling
            // seat's yaw is copied in below, so a turn reaches the motion one update later.
            if(driven && controlSeat != null && controlSeat.getRider() instanceof EntityPlayer)
            {
                driver = controlSeat.getRider();
                pYaw = controlSeat.pYaw;
                EntityPlayer player = (EntityPlayer) this.driver;
                CTBPlayer p = CTBPlayer.get(player);
                yaw = this.field_70177_z + 90.0F;
                this.driver.field_70143_R = 0F;
                if(!this.isPlayerIn)
                {
                    this.isPlayerIn = true;
                }
                this.field_70177_z = controlSeat.field_70177_z;
                this.boatYaw = this.field_70177_z;
                this.field_70126_B %= 360F;
                
                // A vehicle at rest (|mx| + |mz| under 0.001) jumps to a throttle of 0.1. The
                // throttle then rises by acceleration up to maxThrottle, and twice per update
                // while at or below zero. With acceleration 0.01 from rest: 0.1, then 0.11. Motion
                // is -sin(heading) and cos(heading) times the throttle, so a yaw of 0 (heading 90)
                // moves along -X.
                if(p.gasPressed == 1 && this.maxThrottle > 0)
                {
                    if(Math.abs(this.field_70159_w) + Math.abs(this.field_70179_y) < 0.001F)
                    {
                        this.throttleSpeed = 0.1F;
                    }
                    if(this.throttleSpeed <= 0F)
                    {
                        this.throttleSpeed += acceleration;
                    }
                    
                    if(this.throttleSpeed < this.maxThrottle)
                    {
                        this.throttleSpeed += acceleration;
                    }
                    if(this.throttleSpeed > this.maxThrottle)
                    {
                        this.throttleSpeed = this.maxThrottle;
                    }
                    
                    if(Math.random() < 0.1D)
                    {
                        consumeFuel();
                    }

                    this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.boatX + 0.5D, this.boatY + 1.02F, this.boatZ + 0.5D, 0.0D, 0.2D, 0.0D, new int[0]);
                    this.field_70159_w = -Math.sin((yaw) * (float) Math.PI / 180.0F) * this.throttleSpeed;
                    this.field_70179_y = Math.cos((yaw) * (float) Math.PI / 180.0F) * this.throttleSpeed;

                }
                else if(p.gasPressed == 2)
                {
                    if(this.throttleSpeed > 0F)
                    {
                        this.throttleSpeed -= acceleration * 2;
                    }
                    if(this.getResourceName().startsWith("kp"))
                    {
                        if(this.throttleSpeed > -this.maxThrottle)
                        {
                            this.throttleSpeed -= acceleration;
                        }
                        if(this.throttleSpeed < -this.maxThrottle)
                        {
                            this.throttleSpeed = -this.maxThrottle;
                        }
                    }
                    else
                    {
                        if(this.throttleSpeed > -this.maxThrottle / 2F)
                        {
                            this.throttleSpeed -= acceleration / 1.5F;
                        }
                        if(this.throttleSpeed < -this.maxThrottle / 2F)
                        {
                            this.throttleSpeed = -this.maxThrottle / 2F;
                        }
                    }
                    
                    this.field_70159_w = -Math.sin((yaw) * (float) Math.PI / 180.0F) * this.throttleSpeed;
                    this.field_70179_y = Math.cos((yaw) * (float) Math.PI / 180.0F) * this.throttleSpeed;
                }
                else
                {
                    // With no pedal, the throttle moves 0.005 toward zero and snaps to 0 within
                    // 0.01 of it; for example 0.014 becomes 0.009 and then 0. Motion is then
                    // rebuilt from the result.
                    if(this.throttleSpeed > 0F)
                    {
                        if((this.throttleSpeed -= 0.005F) < 0.01F)
                        {
                            this.throttleSpeed = 0.0F;
                            this.field_70159_w = 0.0D;
                            this.field_70179_y = 0.0D;
                        }
                    }
                    if(this.throttleSpeed < 0F)
                    {
                        if((this.throttleSpeed += 0.005F) > -0.01F)
                        {
                            this.throttleSpeed = 0.0F;
                            this.field_70159_w = 0.0D;
                            this.field_70179_y = 0.0D;
                        }
                    }
                    this.field_70159_w = -Math.sin((yaw) * (float) Math.PI / 180.0F) * this.throttleSpeed;
                    this.field_70179_y = Math.cos((yaw) * (float) Math.PI / 180.0F) * this.throttleSpeed;
                }
                
                // The brake works alongside gas or reverse, pulling the throttle 2 × acceleration
                // toward zero and snapping to 0 inside that band. Motion was already set above, so
                // braking shows in the next update's motion.
                if(p.brakePressed == 1)
                {
                    if(this.throttleSpeed > 0F)
                    {
                        this.throttleSpeed -= acceleration * 2;
                    }
                    else if(this.throttleSpeed < 0F)
                    {
                        this.throttleSpeed += acceleration * 2;
                    }
                    
                    if(Math.abs(this.throttleSpeed) < (acceleration * 2))
                    {
                        this.throttleSpeed = 0F;
                    }
                }
                
            }
            else
            {
                // Undriven: motion is built from the current throttle first, then the throttle
                // decays by acceleration and snaps to 0 (stopping motion) once it falls below
                // acceleration in size.
                if(this.isPlayerIn)
                {
                    this.isPlayerIn = false;
                }
                yaw = this.field_70177_z + 90.0F;
                this.field_70159_w = -Math.sin((yaw) * (float) Math.PI / 180.0F) * this.throttleSpeed;
                this.field_70179_y = Math.cos((yaw) * (float) Math.PI / 180.0F) * this.throttleSpeed;
                
                if(this.throttleSpeed > 0F)
                {
                    this.throttleSpeed -= acceleration;
                }
                else if(this.throttleSpeed < 0F)
                {
                    this.throttleSpeed += acceleration;
                }
                
                if(this.throttleSpeed != 0F)
                {
                    if(Math.abs(this.throttleSpeed) < acceleration)
                    {
                        this.throttleSpeed = 0F;
                        this.field_70159_w = 0.0D;
                        this.field_70179_y = 0.0D;
                    }
                }
            }

            if(!this.field_70170_p.field_72995_K)
            {
                    // Only a vehicle with positive maximum throttle looks for other vehicles. It
                    // uses a fifth of its motion as the test offset, and func_70108_f pushes and
                    // rams each one that func_70104_M accepts.
                    if(maxThrottle > 0) // If Vehicle Can Move
                    {                           
                        ArrayList<EntityVehicle> collidedVehicles = this.getCollidingVehicles(this.field_70159_w/5, this.field_70181_x/5, this.field_70179_y/5);
                        
                         for(EntityVehicle veh : collidedVehicles) // Collide With Other Vehicles
                         {
                            if(veh.func_70104_M())
                            {
                                // Bounce each other around.
                                this.func_70108_f(veh);
                            }
                         }
                         
                         
                    }
                    // A driver marked dead by field_70128_L is dropped before movement.
                    if(driver != null && driver.field_70128_L)
                    {
                        driver = null;
                    }
            }

            // moveEntity returns without moving when no seat is controlling, so an undriven
            // vehicle does not move here, whatever its motion or throttle.
            this.moveEntity(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
            
            // Pitch is forced to 0 each update, so the body never tilts.
            this.field_70125_A = 0.0F;
            this.func_70101_b(this.field_70177_z, this.field_70125_A);

            if(!this.field_70170_p.field_72995_K)
            {
             // Run Over Mobs
                List list = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b((double) 4, (double) 4, (double) 4));
                // Damage is floor((|mx| + |mz|) × 45); at a motion of 0.3 that gives floor(13.5) =
                // 13. It applies only above 5, so the combined motion must be at least about
                // 0.134, and only when |throttle| exceeds 0.3. One of three points at the target
                // (its middle, the top of its height, or 0.1 above that) must also be inside a
                // main hitbox.
                double motion = Math.abs(field_70159_w) + Math.abs(field_70179_y);
                int reduceSpeed = 0;
    
                if(list != null && !list.isEmpty())
                {

                    for(int i = 0; i < list.size(); ++i)
                    {
                        Entity entity = (Entity) list.get(i);
        
                        // Vehicles, seats and anything riding a seat are skipped; only living
                        // entities are considered.
                        if(!((entity instanceof EntityVehicle) || (entity instanceof EntitySeat) || entity.func_184187_bx() instanceof EntitySeat) && entity instanceof EntityLivingBase)
                        {
      
                            float damage = (float) Math.floor(motion * 45);
      
                            // Each nearby living entity other than the driver that is not dead and
                            // not riding counts toward the slowdown, whether or not it takes
                            // damage.
                            if(entity != driver && !entity.field_70128_L && entity.func_184187_bx() == null)
                            {
                                Vec3d pointVec = new Vec3d(entity.field_70165_t, entity.field_70163_u + entity.field_70131_O + 0.1F, entity.field_70161_v);
                                Vec3d pointVec2 = new Vec3d(entity.field_70165_t, entity.field_70163_u + entity.field_70131_O / 2F, entity.field_70161_v);
                                Vec3d pointVec3 = new Vec3d(entity.field_70165_t, entity.field_70163_u + entity.field_70131_O, entity.field_70161_v);
      
                                if(damage > 5 && Math.abs(throttleSpeed) > 0.3F && (this.isPointInside(pointVec) || this.isPointInside(pointVec2) || this.isPointInside(pointVec3)))
                                {
                                    if(controlSeat != null && controlSeat.getRider() != null)
                                    {
                                        // With a rider in the controlling seat, the run-over
                                        // damage is attributed to that rider; otherwise the
                                        // generic CTB.runover source is used.
                                        entity.func_70097_a(CTB.causeRunOverDamage(controlSeat.getRider()), damage);
                                    }
                                    else
                                    {
                                        entity.func_70097_a(CTB.runover, damage);// Run Over
                                    }
                                }
      
                                reduceSpeed++;
      
                            }
      
                        }
                    }
                    // Each counted entity takes 0.02 off the throttle's magnitude, never below
                    // 0.1. Speeds between -0.1 and 0.1 are left alone. For example, 0.5 with three
                    // entities becomes 0.44.
                    for(int i = 0; i < reduceSpeed; i++)
                    {
                        if(this.throttleSpeed > 0.1F)
                        {
                            this.throttleSpeed -= 0.02F;
        
                            if(this.throttleSpeed < 0.1F)
                            {
                                this.throttleSpeed = 0.1F;
                            }
                        }
                        if(this.throttleSpeed < -0.1F)
                        {
                            this.throttleSpeed += 0.02F;
        
                            if(this.throttleSpeed > -0.1F)
                            {
                                this.throttleSpeed = -0.1F;
                            }
                        }
                    }
                }
            }

        }
        
        prevGunPitch = gunPitch;
        if(controlSeat != null && controlSeat.getRider() != null)
        {
            gunPitch = controlSeat.getRider().field_70125_A;
        }
        // Cleared on every update, so driver is only set while the driven branch runs.
        driver = null;
        updateHitboxPositions();
        // Saved after movement; func_70108_f, called during the next update's collision scan,
        // reads them as this vehicle's most recent motion.
        this.lastMotionX = field_70159_w;
        this.lastMotionZ = field_70179_y;
    }
    
    /**
     * Entities riding a seat are ignored, and only other vehicles are handled. When the
     * func_76132_a value of the X/Z offset is below 0.01, nothing happens. Otherwise the offset is
     * divided by its func_76133_a value, scaled by that distance's inverse (capped at 1), by 0.05
     * and by (1 - field_70144_Y), giving the base push.
     */
    public void func_70108_f(Entity par1Entity)
    {
        if(par1Entity.func_184187_bx() instanceof EntitySeat)
        {
            return;
        }
        else if(par1Entity instanceof EntityVehicle)
        {
            EntityVehicle vehicle = (EntityVehicle) par1Entity;
            
            double d0 = par1Entity.field_70165_t - this.field_70165_t;
            double d1 = par1Entity.field_70161_v - this.field_70161_v;
            double d2 = MathHelper.func_76132_a(d0, d1);
            
            if(d2 >= 0.009999999776482582D)
            {
                d2 = (double) MathHelper.func_76133_a(d2);
                d0 /= d2;
                d1 /= d2;
                double d3 = 1.0D / d2;
                
                if(d3 > 1.0D)
                {
                    d3 = 1.0D;
                }
                
                d0 *= d3;
                d1 *= d3;
                d0 *= 0.05000000074505806D;
                d1 *= 0.05000000074505806D;
                d0 *= (double) (1.0F - this.field_70144_Y);
                d1 *= (double) (1.0F - this.field_70144_Y);
                
                // The push grows with the other vehicle's throttle × 10 and its motion × 5, each
                // floored at 1 before they are multiplied. A parked vehicle therefore multiplies
                // the push by 1.
                double their_throttle = vehicle.throttleSpeed * 10D;
                if(their_throttle < 1D){their_throttle = 1D;}
                double their_motion = (Math.abs(par1Entity.field_70159_w) + Math.abs(par1Entity.field_70179_y)) * 5D;
                if(their_motion < 1D){their_motion = 1D;}
                their_motion *= their_throttle;
                
                double d0_this = d0 * their_motion;
                double d1_this = d1 * their_motion;
                
                float ourWeight = this.getVehicleWeight();
                float theirWeight = vehicle.getVehicleWeight();
                
                // Heavier: 1 - theirs/ours. Lighter or equal: ours/theirs. Either is then halved.
                // Weights 2 and 1 give 0.25, 1 and 2 give 0.25, and equal weights give 0.5. Own
                // horizontal motion is scaled by this, and the push is scaled only when this
                // vehicle is heavier.
                double velocityLoss;
                if(ourWeight > theirWeight)
                {
                    velocityLoss = 1 - theirWeight/ourWeight;
                } 
                else
                {
                    velocityLoss = ourWeight/theirWeight;
                }
                velocityLoss /= 2;
                
                this.field_70159_w *= velocityLoss;
                this.field_70179_y *= velocityLoss;
                
                if(ourWeight > theirWeight)
                {
                    d0_this *= velocityLoss;
                    d1_this *= velocityLoss;
                }
                
                // The push is applied negated, away from the other vehicle.
                this.func_70024_g(-d0_this, 0.0D, -d1_this);
                
                // Ramming uses the motion saved at the end of the previous update. Damage is speed
                // × (200 to 299) × throttle/max, and the rammer takes a third of it before weight
                // scaling. For speed 0.8, max 1, throttle 0.8 and a roll of 0: 128 dealt and about
                // 42.7 taken. With weights 2 and 1 that becomes 256 dealt and about 21.3 taken.
                float ourMoveAmount = (float) Math.sqrt(Math.abs(lastMotionX * lastMotionX)+Math.abs(lastMotionZ * lastMotionZ));
                
                if(ourMoveAmount >= (maxThrottle * 0.7D))
                {
                    float damage = ourMoveAmount * (200 + field_70146_Z.nextInt(100)) * (throttleSpeed / maxThrottle);
                    float damageToUs = damage/3;
                    damage *= ourWeight/theirWeight;
                    damageToUs *= theirWeight/ourWeight;
                    
                    if(driven && driver != null)
                    {
                        driver.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Rammed for " + (int) damage + "dmg, took " + (int) damageToUs + " dmg."));
                    }
                    if(damage > 0)
                    {
                        vehicle.func_70097_a(CTB.runover, damage);
                    }
                    if(damageToUs > 0)
                    {
                        this.func_70097_a(CTB.runover, damageToUs);
                    }
                    
                }
                else if(this.field_70163_u > par1Entity.field_70163_u+1D)
                {
                    if(field_70173_aa % 10 == 0)
                    {
                        vehicle.func_70097_a(CTB.runover, 30F);
                    }
                }
            }
        }
    }
    
    double lastMotionX = 0.0D;
    double lastMotionZ = 0.0D;
    
    public void updateRiderPosition()
    {
    }
    
    /**
     * Writes the handling values, names, pYaw, synced values and gun pitch. matchID is written
     * only when set. The hitboxes are rebuilt afterwards.
     */
    protected void func_70014_b(NBTTagCompound tag)
    {
        tag.func_74776_a("maxThrottle", this.maxThrottle);
        tag.func_74776_a("acceleration", this.acceleration);
        tag.func_74776_a("maxTurnRate", this.maxTurnRate);
        tag.func_74778_a("resourceName", resourceName);
        tag.func_74778_a("textureName", textureName);
        tag.func_74776_a("pYaw", this.pYaw);
        tag.func_74776_a("health", this.getHealth());
        tag.func_74776_a("maxHealth", this.getMaxHealth());
        tag.func_74776_a("weight", this.getVehicleWeight());
        tag.func_74776_a("gunPitch", this.gunPitch);
        if(matchId !=null){tag.func_74778_a("matchID", matchId.toString());}
        createHitbox();
    }
    
    /**
     * The saved pYaw becomes the yaw as well. maxHealth is applied before health because
     * setMaxHealth overwrites health. A missing matchID key reads back as empty, which leaves
     * matchId untouched. The hitboxes are rebuilt after the names are loaded.
     */
    protected void func_70037_a(NBTTagCompound tag)
    {
        this.maxThrottle = tag.func_74760_g("maxThrottle");
        this.acceleration = tag.func_74760_g("acceleration");
        this.maxTurnRate = tag.func_74760_g("maxTurnRate");
        resourceName = tag.func_74779_i("resourceName");
        textureName = tag.func_74779_i("textureName");
        this.field_70177_z = this.pYaw = tag.func_74760_g("pYaw");
        setMaxHealth(tag.func_74760_g("maxHealth"));
        setHealth(tag.func_74760_g("health"));
        setWeight(tag.func_74760_g("weight"));
        gunPitch = tag.func_74760_g("gunPitch");
        if(tag.func_74779_i("matchID") != null && !tag.func_74779_i("matchID").isEmpty()){matchId = UUID.fromString(tag.func_74779_i("matchID"));}
        createHitbox();
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        return 0.0F;
    }
    
    
    /**
     * Landing with field_70143_R over 6 calls func_180430_e and resets it. While descending (par1
     * negative) above a block whose material is not field_151586_h, the descent adds to
     * field_70143_R.
     */
    protected void updateFallState(double par1, boolean par3)
    {
        int i = MathHelper.func_76128_c(this.field_70165_t);
        int j = MathHelper.func_76128_c(this.field_70163_u);
        int k = MathHelper.func_76128_c(this.field_70161_v);
        
        if(par3)
        {
            if(this.field_70143_R > 6.0F)
            {
                this.func_180430_e(this.field_70143_R, 1.0F);
                this.field_70143_R = 0.0F;
            }
        }
        else if(this.field_70170_p.func_180495_p(new BlockPos(i, j - 1, k)).func_185904_a() != Material.field_151586_h && par1 < 0.0D)
        {
            this.field_70143_R = (float) ((double) this.field_70143_R - par1);
        }
    }
    
    private void consumeFuel()
    {
    }
    
    public int getSkin()
    {
        return this.currentSkin;
    }
    
    private void setSkin(int skin)
    {
        this.currentSkin = skin;
    }
    
    /**
     * Math.random() × 4, truncated, gives a skin from 0 to 3 with equal odds.
     */
    private int randomSkin()
    {
        int t = 3;
        return (int) (Math.random() * (t + 1));
    }
    
    /**
     * Falls back to the shortened resource name when no texture name is set.
     */
    public String getTextureResourceName()
    {
        return this.textureName != null ? this.textureName : this.getResourceName();
    }
    
    /**
     * Keeps the text before the first dot: "kp.abc" becomes "kp", and names without a dot are
     * returned as is. resourceName must be set before this is called.
     */
    public String getResourceName()
    {
        String name = this.resourceName;
        if(name.contains(".")){
            name = name.split("[.]")[0];
        }
        return name;
    }
    

    /**
     * Six floats (max throttle, acceleration, turn rate, max health, health, weight) followed by
     * the resource and texture names. readSpawnData must read them back in exactly this order.
     */
    public void writeSpawnData(ByteBuf buffer)
    {
        buffer.writeFloat(this.maxThrottle);
        buffer.writeFloat(this.acceleration);
        buffer.writeFloat(this.maxTurnRate);
        buffer.writeFloat(this.getMaxHealth());
        buffer.writeFloat(this.getHealth());
        buffer.writeFloat(this.getVehicleWeight());
        ByteBufUtils.writeUTF8String(buffer, this.resourceName);
        ByteBufUtils.writeUTF8String(buffer, this.textureName);
        createHitbox();
    }
    
    /**
     * Mirrors writeSpawnData. Max health is set before health so the received health is not
     * overwritten, and the hitboxes are rebuilt after the names arrive.
     */
    public void readSpawnData(ByteBuf additionalData)
    {
        maxThrottle = additionalData.readFloat();
        acceleration = additionalData.readFloat();
        maxTurnRate = additionalData.readFloat();
        setMaxHealth(additionalData.readFloat());
        setHealth(additionalData.readFloat());
        setWeight(additionalData.readFloat());
        resourceName = ByteBufUtils.readUTF8String(additionalData);
        textureName = ByteBufUtils.readUTF8String(additionalData);
        createHitbox();
    }
    
    /**
     * Clears the list so that SeatCreator starts from empty and seats are not duplicated.
     */
    public void addSeats(World world)
    {
        this.seats.clear();

        SeatCreator.addSeatsFor(this);
    }
    
    public ArrayList<AxisAlignedBB> getCollidingBoundingBoxes(double x, double y, double z)
    {
        return this.getCollidingBoundingBoxes(x, y, z, false, false, 0);
    }
    
    /**
     * Finds block boxes the vehicle would touch after moving by (x, y, z). The search region
     * starts as ±1 around the position and grows to cover every hitbox face point. It is widened
     * by 0.5 in X and Z and stretched in the direction of the move. Example: points from x 8.2 to
     * 11.5 give 7.7 to 12.0, and a move of +0.3 gives 12.3. That floors to 7 and 12, so columns 7
     * to 11 are scanned.
     */
    public ArrayList<AxisAlignedBB> getCollidingBoundingBoxes(double x, double y, double z, boolean belowOnly, boolean complex, int addCheck)
    {
        ArrayList<VehicleHitbox> vh = new ArrayList<VehicleHitbox>(mainHitboxes);
        
        ArrayList<AxisAlignedBB> collidingBoundingBoxes = new ArrayList<AxisAlignedBB>();
        double xMin = this.field_70165_t - 1D, xMax = this.field_70165_t + 1D, yMin = this.field_70163_u - 1D, yMax = this.field_70163_u + 1D, zMin = this.field_70161_v - 1D, zMax = this.field_70161_v + 1D;
        
        for(VehicleHitbox hitbox : vh)
        {
            for(VHFace face : hitbox.hitboxFaces)
            {
                for(Vec3d vec : face.points)
                {
                    if(vec.field_72450_a < xMin)
                    {
                        xMin = vec.field_72450_a;
                    }
                    if(vec.field_72450_a > xMax)
                    {
                        xMax = vec.field_72450_a;
                    }
                    if(vec.field_72448_b < yMin)
                    {
                        yMin = vec.field_72448_b;
                    }
                    if(vec.field_72448_b > yMax)
                    {
                        yMax = vec.field_72448_b;
                    }
                    if(vec.field_72449_c < zMin)
                    {
                        zMin = vec.field_72449_c;
                    }
                    if(vec.field_72449_c > zMax)
                    {
                        zMax = vec.field_72449_c;
                    }
                }
            }
        }
        
        xMin -= 0.5D;
        xMax += 0.5D;
        zMin -= 0.5D;
        zMax += 0.5D;

        if(x < 0.0D)
        {
            xMin += x;
        }
        
        if(x > 0.0D)
        {
            xMax += x;
        }
        
        if(y < 0.0D)
        {
            yMin += y;
        }
        
        if(y > 0.0D)
        {
            yMax += y;
        }
        
        if(z < 0.0D)
        {
            zMin += z;
        }
        
        if(z > 0.0D)
        {
            zMax += z;
        }
        
        int i1 = MathHelper.func_76128_c(xMin);
        int j1 = MathHelper.func_76128_c(xMax);
        int k1 = MathHelper.func_76128_c(yMin);
        int l1 = MathHelper.func_76128_c(yMax);
        int i2 = MathHelper.func_76128_c(zMin);
        int j2 = MathHelper.func_76128_c(zMax);
        
        for(int k2 = i1; k2 < j1; ++k2)
        {
            for(int l2 = i2; l2 < j2; ++l2)
            {
                // The vertical scan starts one block below the floored minimum. As with X and Z,
                // the floored maximum itself is excluded.
                for(int i3 = k1 - 1; i3 < l1; ++i3)
                {
                    BlockPos blockpos = new BlockPos(k2, i3, l2);
                    IBlockState block;
                    
                    // Positions beyond ±30,000,000 in X or Z are treated as the default state of
                    // Blocks.field_150348_b instead of being read from the world.
                    if(k2 >= -30000000 && k2 < 30000000 && l2 >= -30000000 && l2 < 30000000)
                    {
                        block = this.field_70170_p.func_180495_p(blockpos);
                    }
                    else
                    {
                        block = Blocks.field_150348_b.func_176223_P();
                    }
                    
                    AxisAlignedBB aabb = block.func_185890_d(this.field_70170_p, blockpos);
                    if(aabb != null)
                    {
                        aabb = new AxisAlignedBB(blockpos.func_177958_n() + aabb.field_72340_a, blockpos.func_177956_o() + aabb.field_72338_b, blockpos.func_177952_p() + aabb.field_72339_c, blockpos.func_177958_n() + aabb.field_72336_d, blockpos.func_177956_o() + aabb.field_72337_e, blockpos.func_177952_p() + aabb.field_72334_f);
                        
                        // Complex mode keeps the block when any of its eight box corners falls
                        // inside the shifted hitboxes.
                        if(complex)
                        {
                            if(this.isPointInsideOffset(new Vec3d(aabb.field_72340_a, aabb.field_72338_b, aabb.field_72339_c), x, y, z) || this.isPointInsideOffset(new Vec3d(aabb.field_72336_d, aabb.field_72338_b, aabb.field_72339_c), x, y, z) || this.isPointInsideOffset(new Vec3d(aabb.field_72336_d, aabb.field_72338_b, aabb.field_72334_f), x, y, z) || this.isPointInsideOffset(new Vec3d(aabb.field_72340_a, aabb.field_72338_b, aabb.field_72334_f), x, y, z) || this.isPointInsideOffset(new Vec3d(aabb.field_72340_a, aabb.field_72337_e, aabb.field_72339_c), x, y, z) || this.isPointInsideOffset(new Vec3d(aabb.field_72336_d, aabb.field_72337_e, aabb.field_72339_c), x, y, z) || this.isPointInsideOffset(new Vec3d(aabb.field_72336_d, aabb.field_72337_e, aabb.field_72334_f), x, y, z) || this.isPointInsideOffset(new Vec3d(aabb.field_72340_a, aabb.field_72337_e, aabb.field_72334_f), x, y, z))
                            {
                                collidingBoundingBoxes.add(aabb);
                            }
                        }
                        else
                        {
                            
                            // Simple mode tests one point: the box's X/Z centre, at its bottom if
                            // the bottom is above y + addCheck, otherwise at its top. A full block
                            // at 64 with the vehicle at 64.5 and addCheck 0 is tested at height
                            // 65.
                            double d0 = aabb.field_72340_a + (aabb.field_72336_d - aabb.field_72340_a) / 2D;
                            double d1 = aabb.field_72338_b > this.field_70163_u + addCheck ? aabb.field_72338_b : aabb.field_72337_e;
                            double d2 = aabb.field_72339_c + (aabb.field_72334_f - aabb.field_72339_c) / 2D;
                            
                            if(this.isPointInsideOffset(new Vec3d(d0, d1, d2), x, y, z))
                            {
                                collidingBoundingBoxes.add(aabb);
                            }
                        }
                    }
                }
            }
        }
        return collidingBoundingBoxes;
    }
    
    /**
     * The driver's seat wins if anything rides it, even a non-player. Otherwise the first seat
     * that can drive and has a player rider is chosen. Returns null when no seat qualifies.
     */
    public EntitySeat getControllingSeat()
    {
        if(driversSeat != null && driversSeat.getRider() != null)
        {
            return driversSeat;
        }
        for(int i = 0; i < seats.size(); i++)
        {
            EntitySeat seat = seats.get(i);
            if(seat.canDrive() && seat.getRider() instanceof EntityPlayer)
            {
                return seat;
            }
        }
        return null;
    }
    
    /**
     * Sides come from the controlling players' CTBPlayer data, with 0 when no player controls.
     * Vehicles within 8.25 that have hitboxes collide when this side is 0 or the sides differ, and
     * their first main hitboxes overlap with the offset applied in either direction. So two
     * vehicles both driven by side-1 players pass through each other.
     */
    public ArrayList<EntityVehicle> getCollidingVehicles(double x, double y, double z)
    {
        EntitySeat controlSeat = getControllingSeat();
        int side = 0;
        
        if(controlSeat != null && controlSeat.getRider() instanceof EntityPlayer)
        {
            side = CTBPlayer.get((EntityPlayer) controlSeat.getRider()).side;
        }
        
        ArrayList<EntityVehicle> collidingVehicles = new ArrayList<EntityVehicle>();
        double d0 = 8.25D;
        
        List list = this.field_70170_p.func_72872_a(EntityVehicle.class, this.func_174813_aQ().func_72314_b(d0, d0, d0));
        
        for(int i = 0; i < list.size(); ++i)
        {
            EntityVehicle vehicle = (EntityVehicle) list.get(i);
            
            if(vehicle != this && !vehicle.mainHitboxes.isEmpty() && !this.mainHitboxes.isEmpty())
            {
                int otherSide = 0;
                
                EntitySeat otherControlSeat = vehicle.getControllingSeat();
                if(otherControlSeat != null && otherControlSeat.getRider() instanceof EntityPlayer)
                {
                    otherSide = CTBPlayer.get((EntityPlayer) otherControlSeat.getRider()).side;
                }
                if((side == 0 || side != otherSide) && (isHitboxInsideMainHitbox(vehicle.mainHitboxes.get(0), x, y, z) || vehicle.isHitboxInsideMainHitbox(this.mainHitboxes.get(0), -x, -y, -z)))
                {
                    collidingVehicles.add(vehicle);
                }
            }
        }
        
        return collidingVehicles;
    }

    public RayTraceResult rayCast(Vec3d posVec, float yaw, double maxDistance)
    {
        return rayCast(posVec, yaw, maxDistance, false);
    }

    /**
     * Builds an end point maxDistance from posVec in the direction given by yaw, with pitch held
     * at 0 so the end stays level with the start. It then traces blocks between them with
     * func_147447_a. Callers check the result with hitBlock, which also accepts null.
     */
    public RayTraceResult rayCast(Vec3d posVec, float yaw, double maxDistance, boolean followPitch)
    {
        float pitch = 0F;
        float yawXZ = MathHelper.func_76134_b(yaw * 0.01745329F - 3.141593F);
        float yawYZ = MathHelper.func_76126_a(yaw * 0.01745329F - 3.141593F);
        float pitchXZ = -MathHelper.func_76134_b(pitch);
        float pitchY = MathHelper.func_76126_a(pitch);
        Vec3d endVec = posVec.func_72441_c((double) (yawYZ * pitchXZ) * maxDistance, (double) (pitchY) * maxDistance, (double) (yawXZ * pitchXZ) * maxDistance);
        return this.field_70170_p.func_147447_a(posVec, endVec, false, true, false);
    }
    
    /**
     * Returns a point offset from the vehicle: backF along the yaw direction, left across it, and
     * up added straight to Y.
     */
    public Vec3d getOffset(float backF, float up, float left, float yaw)
    {
        return new Vec3d(this.field_70165_t + ((double) (MathHelper.func_76134_b(yaw / 180F * 3.1415927F) * backF) - MathHelper.func_76126_a(yaw / 180F * 3.1415927F) * left), this.field_70163_u + up, this.field_70161_v + ((double) (MathHelper.func_76126_a((yaw + 90F) / 180F * 3.1415927F) * left) - MathHelper.func_76134_b((yaw + 90F) / 180F * 3.1415927F) * backF)); 
    }
    
    public boolean hitBlock(RayTraceResult mop)
    {
        return mop != null && mop.field_72313_a == RayTraceResult.Type.BLOCK;
    }
    
    public boolean canStepBlock(BlockPos pos)
    {
        // Only CTB.hedgehog blocks refuse a step-up.
        return this.field_70170_p.func_180495_p(pos).func_177230_c() != CTB.hedgehog;
    }
    /**
     * Returns without moving when no seat is controlling, or when the column at y 64 under the
     * vehicle is not loaded. Without main hitboxes, movement falls back to super.func_70091_d.
     */
    public void moveEntity(MoverType type, double x, double y, double z)
    {
        EntitySeat controlSeat = getControllingSeat();
        
        if(controlSeat == null)
        {
            return;
        }
        
        boolean ableToMove = false;
        
        if(mainHitboxes.isEmpty())
        {
            
            super.func_70091_d(type, x, y, z);
            return;
        }
        if(!field_70170_p.func_175667_e(new BlockPos((int) field_70165_t, 64, (int) field_70161_v))) // Skip while the chunk isn't loaded.
        {
            return;
        }
        
        if(y < -1.0D) // No falling faster than this.
        {
            y = -1.0D;
        }
        
        double tries = 0D;
        // field_70122_E is recomputed from scratch by the ground probe below.
        field_70122_E = true;
        
        boolean ableToMoveY = false;
        
        ArrayList<AxisAlignedBB> aabb = null;
        
        Vec3d posVec = new Vec3d(field_70165_t, field_70163_u, field_70161_v);;
        RayTraceResult mop = null;
        
        // Java's % keeps the sign, so an internalYaw of 90 gives -90 and -30 gives -210.
        float yaw = (controlSeat.internalYaw - 180) % 360;

        // Four corner probes (2 forward or back, 1 to either side) trace 0.1 downward, and a fifth
        // traces diagonally between the lowered front-right and back-left points. Only when none
        // hits a block is the vehicle airborne and allowed to move vertically; otherwise it is
        // grounded and vertical movement is zeroed.
        Vec3d posVecBackLeft = getOffset(-2F, 0F, 1F, yaw);
        Vec3d posVecBackRight = getOffset(-2F, 0F, -1F, yaw);
        Vec3d posVecFrontLeft = getOffset(2F, 0F, 1F, yaw);
        Vec3d posVecFrontRight = getOffset(2F, 0F, -1F, yaw);
        
        // floatingSpaceCheck
        if(!hitBlock(field_70170_p.func_147447_a(posVecBackLeft, posVecBackLeft.func_72441_c(0D, -this.func_70033_W(), 0D), false, true, false)) && !hitBlock(field_70170_p.func_147447_a(posVecBackRight, posVecBackRight.func_72441_c(0D, -this.func_70033_W(), 0D), false, true, false)) && !hitBlock(field_70170_p.func_147447_a(posVecFrontLeft, posVecFrontLeft.func_72441_c(0D, -this.func_70033_W(), 0D), false, true, false)) && !hitBlock(field_70170_p.func_147447_a(posVecFrontRight, posVecFrontRight.func_72441_c(0D, -this.func_70033_W(), 0D), false, true, false)) && !hitBlock(field_70170_p.func_147447_a(posVecFrontRight.func_72441_c(0D, -this.func_70033_W(), 0D), posVecBackLeft.func_72441_c(0D, -this.func_70033_W(), 0D), false, true, false)))
        {
            ableToMoveY = true;
            field_70122_E = false;
        }
        else
        {
            ableToMoveY = false;
            field_70122_E = true;
        }
        
        posVec = new Vec3d(field_70165_t, field_70163_u - this.func_70033_W() + 0.1D, field_70161_v);
        
        if(!ableToMoveY)
        {
            y = 0D;
        }
        
        // A grounded vehicle loses any downward motion, so gravity does not build up while it
        // rests.
        if(this.field_70122_E && this.field_70181_x < 0.0D)
        {
            this.field_70181_x = 0.0D;
        }
        
        // Horizontal moves are probed by three level rays (left, right and centre, 0.1 above the
        // probe depth) along -internalYaw ± 90. The rays use backLength when reversing and
        // frontLength otherwise. If any of them hits a block, the move is blocked.
        if(x != 0D || z != 0D)
        {
            ableToMove = true;
            
            float dir = this.throttleSpeed < 0F ? 90F : -90F;
            double length = this.throttleSpeed < 0F ? this.backLength : this.frontLength;
            
            Vec3d posVecLeft = getOffset(0F, -(float) this.func_70033_W() + 0.1F, 1F, yaw);
            Vec3d posVecRight = getOffset(0F, -(float) this.func_70033_W() + 0.1F, -1F, yaw);
            
            RayTraceResult mopLeft = null;
            RayTraceResult mopRight = null;
            
            if(hitBlock(mopLeft = rayCast(posVecLeft, -controlSeat.internalYaw + dir, length)) || hitBlock(mopRight = rayCast(posVecRight, -controlSeat.internalYaw + dir, length)) || hitBlock(mop = rayCast(posVec, -controlSeat.internalYaw + dir, length)))
            {
                ableToMove = false;
                // A step-up needs a driven vehicle that is grounded or not rising, and none of the
                // blocks hit may be a hedgehog.
                boolean canStep = ((field_70122_E || y <= 0D) && driven);
                
                if(mopLeft != null && !canStepBlock(mopLeft.func_178782_a()) || mopRight != null && !canStepBlock(mopRight.func_178782_a()) || mop != null && !canStepBlock(mop.func_178782_a()))
                {
                    canStep = false;
                }
                
                if(canStep)
                {
                    // Try again one step higher.
                    ableToMove = true;
                    // All three rays are raised by field_70138_W, which is 1 from the constructor.
                    // If they then pass, the vehicle climbs by that height in this same move.
                    posVec = posVec.func_72441_c(0D, field_70138_W, 0D);
                    posVecLeft = posVecLeft.func_72441_c(0D, field_70138_W, 0D);
                    posVecRight = posVecRight.func_72441_c(0D, field_70138_W, 0D);
                    
                    if(hitBlock(mop = rayCast(posVecLeft, -controlSeat.internalYaw + dir, length)) || hitBlock(mopLeft = rayCast(posVecRight, -controlSeat.internalYaw + dir, length)) || hitBlock(mopRight = rayCast(posVec, -controlSeat.internalYaw + dir, length)))
                    {
                        ableToMove = false;
                    }
                    
                    if(ableToMove)
                    {
                        y = field_70138_W;
                    }
                }
            }
            tries = 0D;
        }
        
        // A blocked horizontal move can still apply the vertical part while airborne. Without a
        // horizontal move, the throttle is set to 0, which also happens when x and z were both 0.
        if(ableToMove)
        {
            
            this.field_70165_t += x;
            this.field_70163_u += y;
            this.field_70161_v += z;
            
            this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        }
        else if(ableToMoveY)
        {
            this.field_70163_u += y;
            this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        }
        
        if(!ableToMove)
        {
            this.throttleSpeed = 0F;
        }
    }
    
    /**
     * Stores the duration as sec × 20; 8 seconds gives 160.
     */
    public void func_70015_d(int sec)
    {
        this.fire = sec * 20;
    }
    
    public void func_70066_B()
    {
        this.fire = 0;
    }

    /**
     * Always false when field_70178_ae is set. Otherwise true while the counter is positive, or on
     * the client when func_70083_f(0) reports true.
     */
    public boolean func_70027_ad()
    {
        boolean isClientSide = this.field_70170_p != null && this.field_70170_p.field_72995_K;
        return this.field_70178_ae ? false : this.fire > 0 || isClientSide && this.func_70083_f(0);
    }
    
    /**
     * Applies func_70081_e(5) and increments the counter. The 8-second burn is set only when that
     * increment lands exactly on 0.
     */
    public void func_70077_a(EntityLightningBolt ll)
    {
        this.func_70081_e(5);
        ++this.fire;
        
        if(this.fire == 0)
        {
            this.func_70015_d(8);
        }
    }
}
