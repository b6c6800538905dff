/*
 * Runs the client side of riding and walking around vehicles. While the player rides an
 * EntitySeat, each client tick turns key presses into a signed throttle, steering and wheel angles
 * and sends them in PacketDrive, and also fires the seat's cannon and mounted gun and plays their
 * reload sounds. On foot, the same handler keeps the player out of nearby vehicle hulls and lets
 * them stand on top of one. An EntityVehicleCamera held in static fields can take over the view;
 * the render tick makes the player follow it and re-picks the entity under the crosshair.
 * Throttle, wheel and camera state are static, so they carry over between ticks and are shared by
 * every instance of the handler.
 */
package mitavex.client;

import ctb.CTB;
import ctb.ClientProxy;
import ctb.ctbplayer.CTBPlayer;
import ctb.handlers.raytrace.AttackHelperClient;
import ctb.handlers.raytrace.HitEntity;
import ctb.items.GunBuilder;
import ctb.items.ItemGun;
import ctb.loading.Settings;
import ctb.loading.SoundLoader;
import ctb.packet.server.PacketAttackEntities;
import ctb.packet.server.PacketStance;

import mitavex.CTBVehicles;
import mitavex.common.entity.EntityFrustum;
import mitavex.common.entity.EntitySeat;
import mitavex.common.entity.EntityVehicle;
import mitavex.common.entity.EntityVehicleCamera;
import mitavex.common.packet.PacketDrive;
import mitavex.common.packet.PacketShellFire;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class CTBVTickerClient
{
    /**
     * The camera the view currently goes through. A non-null value is what usingVehicleCam reports
     * as the vehicle camera being on. It is cleared by stopVehicleCam, and in renderTick whenever
     * the world or the player is missing.
     */
    private static EntityVehicleCamera currentCamera;
    /**
     * The last camera spawned into the world. It is kept after stopVehicleCam clears currentCamera
     * and is dropped in renderTick together with currentCamera.
     */
    private static EntityVehicleCamera existingCamera;
    /**
     * The fire key state, sampled at the start of each tick while seated. It stays false while a
     * screen is open (field_71462_r non-null), so clicks in a menu never fire.
     */
    private static boolean fireButtonDown = false;
    private static boolean prevFireButtonDown = false;
    /**
     * The melee key state, sampled the same way. It is used as the machine gun trigger on seats
     * that also fire shells, which leaves the fire key to the cannon.
     */
    private static boolean mgFireButtonDown = false;

    /**
     * True while the player was in a seat on the previous START tick. This lets the first tick
     * after leaving a seat restore the player's position once.
     */
    private static boolean prevSeat = false;
    /**
     * Signed drive speed: positive is forward, negative is reverse. It is limited to maxThrottle
     * going forward, and to maxThrottle or half of it in reverse. It is copied to the parent
     * vehicle and sent to the server every driving tick.
     */
    private static float throttleSpeed = 0.0F;
    /**
     * Copied from the parent vehicle each seated tick. It keeps the last vehicle's value after the
     * player leaves, until another vehicle overwrites it.
     */
    private static float maxThrottle = 1.0F;
    /**
     * Steering wheel angle. It is driven toward +50 by the left key and toward -50 by the right
     * key, and it returns to 0 when neither key is held.
     */
    public static float wheelRot = 0.0F;
    /**
     * Wheel spin angle. Each driving tick adds throttleSpeed * 30 to it, then wraps it back into
     * -360..360.
     */
    public static float wheelForRot = 0.0F;
    /**
     * Helper entity kept near the player. It is replaced when it is dead, too far away or in
     * another world, and the reference is dropped when there is no player.
     */
    public static EntityFrustum entityFrustum;
    float prevAddYaw = 0.0F;
    float addYaw = 0.0F;

    /**
     * Keeps the rider's view inside the seat's allowed yaw and pitch range before the camera is
     * set up for a frame. This only happens when the seat has a prevDriver. The yaw limits are
     * relative to internalYaw plus playerYawOffset, shifted by 90; for example, seat yaw 0 with
     * min -45 and max 45 keeps the player's yaw between 45 and 135. The pitch limits are absolute.
     * When min and max are both zero on an axis, that axis has no limit.
     */
    @SubscribeEvent
    public void setupCamera(EntityViewRenderEvent.CameraSetup event)
    {
        Minecraft mc = Minecraft.func_71410_x();
        if ((mc.field_71439_g != null) && ((mc.field_71439_g.func_184187_bx() instanceof EntitySeat)))
        {
            if (((EntitySeat)mc.field_71439_g.func_184187_bx()).prevDriver != null)
            {
                EntitySeat seat = (EntitySeat)mc.field_71439_g.func_184187_bx();
                float yaw = seat.internalYaw + seat.playerYawOffset;
                float pYaw = mc.field_71439_g.field_70177_z;
                // When both yaw limits are zero, the seat allows any yaw and the player's yaw is
                // left alone.
                if (((seat.getYawMin() != 0.0F) || (seat.getYawMax() != 0.0F)) && ((seat.getYawMin() != 0.0F) || (seat.getYawMax() != 0.0F)))
                {
                    if (pYaw < yaw + seat.getYawMin() + 90.0F)
                    {
                        mc.field_71439_g.field_70177_z = (yaw + seat.getYawMin() + 90.0F);
                        // The event's camera yaw is only overridden when clamping happened, and it
                        // is then set to the clamped player yaw plus 180.
                        event.setYaw(mc.field_71439_g.field_70177_z + 180.0F);
                    }
                    else if (pYaw > yaw + seat.getYawMax() + 90.0F)
                    {
                        mc.field_71439_g.field_70177_z = (yaw + seat.getYawMax() + 90.0F);
                        event.setYaw(mc.field_71439_g.field_70177_z + 180.0F);
                    }
                }
                float pPitch = mc.field_71439_g.field_70125_A;
                if ((seat.getPitchMin() != 0.0F) || (seat.getPitchMax() != 0.0F))
                {
                    if (pPitch < seat.getPitchMin())
                    {
                        mc.field_71439_g.field_70125_A = seat.getPitchMin();
                    }
                    else if (pPitch > seat.getPitchMax())
                    {
                        mc.field_71439_g.field_70125_A = seat.getPitchMax();
                    }
                    // Once pitch limits exist, the event pitch is set every frame, whether or not
                    // the value was clamped.
                    event.setPitch(mc.field_71439_g.field_70125_A);
                }
            }
        }
    }

    /**
     * Runs every render frame. While the vehicle camera is active, it first re-picks the target
     * under the crosshair. It then moves the camera onto the player and hands the camera's
     * rotation to the player. Doing this per frame, not per tick, keeps the view from lagging
     * behind between ticks.
     */
    @SubscribeEvent
    public void renderTick(TickEvent.RenderTickEvent event)
    {
        Minecraft mc = Minecraft.func_71410_x();
        if (usingVehicleCam())
        {
            getMouseOver(1.0F);
        }
        // This reset must come before the block below. That block dereferences field_71439_g
        // whenever a camera exists, so a camera left over from a closed world would otherwise hit
        // a null player.
        if ((mc.field_71441_e == null) || (mc.field_71439_g == null))
        {
            currentCamera = null;
            existingCamera = null;
        }
        if (currentCamera != null)
        {
            mc.field_71439_g.field_71109_bG = currentCamera.field_70177_z;
            mc.field_71439_g.field_70726_aT = currentCamera.field_70726_aT;
            mc.field_71439_g.field_70727_aS = currentCamera.field_70726_aT;
            mc.field_71439_g.field_71107_bF = currentCamera.field_70177_z;
            currentCamera.field_70165_t = mc.field_71439_g.field_70165_t;
            currentCamera.field_70163_u = mc.field_71439_g.field_70163_u;
            currentCamera.field_70161_v = mc.field_71439_g.field_70161_v;
            // The previous-position fields and the field_70142_S set are made equal to the new
            // position. The camera then has nothing to interpolate from, so it renders exactly at
            // the player instead of sliding from an older spot.
            currentCamera.field_70169_q = currentCamera.field_70165_t;
            currentCamera.field_70167_r = currentCamera.field_70163_u;
            currentCamera.field_70166_s = currentCamera.field_70161_v;
            currentCamera.field_70142_S = currentCamera.field_70165_t;
            currentCamera.field_70137_T = currentCamera.field_70163_u;
            currentCamera.field_70136_U = currentCamera.field_70161_v;
            // The player's previous rotation is pinned to its current value before the camera's
            // rotation overwrites it. The camera then copies the pinned values, so both entities
            // agree on the prior frame's rotation.
            mc.field_71439_g.field_70126_B = mc.field_71439_g.field_70177_z;
            mc.field_71439_g.field_70127_C = mc.field_71439_g.field_70125_A;
            currentCamera.field_70126_B = mc.field_71439_g.field_70126_B;
            currentCamera.field_70127_C = mc.field_71439_g.field_70127_C;
            mc.field_71439_g.field_70177_z = currentCamera.field_70177_z;
            mc.field_71439_g.field_70125_A = currentCamera.field_70125_A;
        }
    }

    /**
     * Runs twice per client tick. In the START phase it maintains entityFrustum and, while the
     * player is seated, handles driving, cannon fire and machine gun fire. On the first tick after
     * leaving a seat it restores the player's previous position; otherwise it turns the vehicle
     * camera off. The other phase handles on-foot collisions with vehicles, moves the camera to
     * the player, and applies this tick's seat yaw change to the player's view.
     */
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event)
    {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g != null)
        {
            EntityPlayer player = mc.field_71439_g;
            CTBPlayer ctbPlayer = CTBPlayer.get(player);
            if (event.phase == TickEvent.Phase.START)
            {
                // The helper is respawned when it is missing, dead (field_70128_L), more than 20
                // away from the player by func_70032_d, or in a different world. The old one is
                // killed first, so only one is kept alive by this class.
                if ((entityFrustum == null) || (entityFrustum.field_70128_L) || (entityFrustum.func_70032_d(player) > 20.0F) || (entityFrustum.field_70170_p != player.field_70170_p))
                {
                    if (entityFrustum != null)
                    {
                        entityFrustum.func_70106_y();
                    }
                    entityFrustum = new EntityFrustum(player.field_70170_p);
                    player.field_70170_p.func_72838_d(entityFrustum);
                    // The new helper is ticked once right after being added, so it updates on its
                    // first tick just like a reused helper does in the else branch.
                    entityFrustum.func_70071_h_();
                }
                else
                {
                    entityFrustum.func_70071_h_();
                    entityFrustum.field_70158_ak = false;
                }
                if ((player.func_184187_bx() instanceof EntitySeat))
                {
                    EntitySeat seat = (EntitySeat)player.func_184187_bx();
                    // A crouching seat forces stance 1. The packet is only sent when the stance
                    // actually changes, which keeps it from being sent every tick.
                    if ((seat.crouchingSeat) && (ctbPlayer.getStance() != 1))
                    {
                        ctbPlayer.setStance(1);
                        CTB.ctbChannel.sendToServer(new PacketStance(player, ctbPlayer.stance));
                    }
                    // The yaw is recorded before any turning this tick. The END phase adds the
                    // difference to the player's yaw, so the view turns with the vehicle.
                    seat.prevInternalYaw = seat.internalYaw;
                    prevSeat = true;
                    float maxTurnRate = 0.0F;
                    // maxTurnRate stays 0 when the seat has no parent vehicle, so no steering is
                    // possible. The parent receives last tick's throttleSpeed here; the new value
                    // computed below goes out in PacketDrive.
                    if (seat.parent != null)
                    {
                        EntityVehicle parentVehicle = seat.getParentVehicle();
                        if (parentVehicle != null)
                        {
                            maxThrottle = parentVehicle.maxThrottle;
                            maxTurnRate = parentVehicle.maxTurnRate;
                            parentVehicle.throttleSpeed = throttleSpeed;
                        }
                    }
                    fireButtonDown = (Settings.firePressed()) && (mc.field_71462_r == null);
                    mgFireButtonDown = (Settings.meleePressed()) && (mc.field_71462_r == null);
                    if ((seat.canDrive()) && (seat.getParentVehicle() != null))
                    {
                        EntityVehicle vehicle = seat.getParentVehicle();
                        // While the brake key is held, forward and reverse read as released.
                        // Holding brake with forward therefore never adds throttle.
                        boolean brakePressed = mc.field_71474_y.field_74314_A.func_151470_d();
                        boolean forwardPressed = (!brakePressed) && (mc.field_71474_y.field_74351_w.func_151470_d());
                        boolean reversePressed = (!brakePressed) && (mc.field_71474_y.field_74368_y.func_151470_d());
                        boolean leftPressed = mc.field_71474_y.field_74370_x.func_151470_d();
                        boolean rightPressed = mc.field_71474_y.field_74366_z.func_151470_d();
                        ctbPlayer.brakePressed = (brakePressed ? (byte)1 : (byte)0);
                        wheelForRot += throttleSpeed * 30.0F;
                        while (wheelForRot < -360.0F)
                        {
                            wheelForRot += 360.0F;
                        }
                        while (wheelForRot > 360.0F)
                        {
                            wheelForRot -= 360.0F;
                        }
                        float acceleration = vehicle.acceleration;
                        // A vehicle whose maxThrottle is 0 or less never builds speed; its
                        // throttle is forced to 0 every tick.
                        if (vehicle.maxThrottle > 0.0F)
                        {
                            if (forwardPressed)
                            {
                                ctbPlayer.gasPressed = 1;
                                // When the player barely moved since last tick (|dx| + |dz| below
                                // 0.001), one extra acceleration step is added. This gives a
                                // stalled or standing vehicle a harder start.
                                if ((Math.abs(player.field_70165_t - player.field_70169_q) + Math.abs(player.field_70161_v - player.field_70166_s) < 1.0E-3F) && (Math.abs(player.field_70165_t - player.field_70169_q) + Math.abs(player.field_70161_v - player.field_70166_s) > -1.0E-3F))
                                {
                                    throttleSpeed += acceleration;
                                }
                                // Pressing forward while rolling back or standing still jumps the
                                // throttle straight to one acceleration step. For example, with
                                // acceleration 0.02 and a throttle of -0.3 or 0, the result is
                                // 0.02 here and 0.04 after the next step (plus 0.02 more if
                                // stalled), capped at maxThrottle.
                                if (throttleSpeed <= 0.0F)
                                {
                                    throttleSpeed = acceleration;
                                }
                                if (throttleSpeed < maxThrottle)
                                {
                                    throttleSpeed += acceleration;
                                }
                                if (throttleSpeed > maxThrottle)
                                {
                                    throttleSpeed = maxThrottle;
                                }
                            }
                            else if (reversePressed)
                            {
                                // Reverse while still moving forward first brakes at twice the
                                // acceleration, then adds the normal reverse step below.
                                if (throttleSpeed > 0.0F)
                                {
                                    throttleSpeed -= acceleration * 2.0F;
                                }
                                // Vehicles whose resource name starts with "kp" reverse at full
                                // acceleration up to -maxThrottle. Others reverse at acceleration
                                // / 1.5 and are capped at half speed; for example, with
                                // maxThrottle 1 and acceleration 0.03, they lose 0.02 per tick
                                // down to -0.5.
                                if (vehicle.getResourceName().startsWith("kp"))
                                {
                                    if (throttleSpeed > -maxThrottle)
                                    {
                                        throttleSpeed -= acceleration;
                                    }
                                    if (throttleSpeed < -maxThrottle)
                                    {
                                        throttleSpeed = -maxThrottle;
                                    }
                                }
                                else
                                {
                                    if (throttleSpeed > -maxThrottle / 2.0F)
                                    {
                                        throttleSpeed -= acceleration / 1.5F;
                                    }
                                    if (throttleSpeed < -maxThrottle / 2.0F)
                                    {
                                        throttleSpeed = (-maxThrottle / 2.0F);
                                    }
                                }
                                ctbPlayer.gasPressed = 2;
                            }
                            else
                            {
                                // With no drive key held, the throttle coasts toward 0 by 0.005
                                // per tick and snaps to 0 once within 0.01 of it. For example,
                                // 0.012 becomes 0.007 and then 0.
                                if (throttleSpeed > 0.0F)
                                {
                                    throttleSpeed -= 0.005F;
                                    if (throttleSpeed < 0.01F)
                                    {
                                        throttleSpeed = 0.0F;
                                    }
                                }
                                if (throttleSpeed < 0.0F)
                                {
                                    throttleSpeed += 0.005F;
                                    if (throttleSpeed > -0.01F)
                                    {
                                        throttleSpeed = 0.0F;
                                    }
                                }
                                ctbPlayer.gasPressed = 0;
                            }
                        }
                        else
                        {
                            throttleSpeed = 0.0F;
                            ctbPlayer.gasPressed = 0;
                        }
                        // The centre ray starts at the vehicle's position, lowered by func_70033_W
                        // and raised 0.1, near the bottom of the hull. The left and right rays
                        // start 1 to each side of it along the seat's heading.
                        Vec3d posVec = new Vec3d(vehicle.field_70165_t, vehicle.field_70163_u - vehicle.func_70033_W() + 0.10000000149011612D, vehicle.field_70161_v);
                        RayTraceResult mop = null;
                        RayTraceResult mopLeft = null;
                        RayTraceResult mopRight = null;
                        // dir differs by 180 between the two throttle signs, so the three 2-long
                        // rays test the side the vehicle is moving toward.
                        float dir = throttleSpeed < 0.0F ? 90.0F : -90.0F;
                        float yaw = (seat.internalYaw - 180.0F) % 360.0F;
                        Vec3d posVecLeft = vehicle.getOffset(0.0F, -(float)vehicle.func_70033_W() + 0.1F, 1.0F, yaw);
                        Vec3d posVecRight = vehicle.getOffset(0.0F, -(float)vehicle.func_70033_W() + 0.1F, -1.0F, yaw);
                        // A block ahead stops the vehicle unless it can step up over it
                        if ((vehicle.hitBlock(mopLeft = vehicle.rayCast(posVecLeft, -seat.internalYaw + dir, 2.0D))) || (vehicle.hitBlock(mopRight = vehicle.rayCast(posVecRight, -seat.internalYaw + dir, 2.0D))) || (vehicle.hitBlock(mop = vehicle.rayCast(posVec, -seat.internalYaw + dir, 2.0D))))
                        {
                            // Stepping over a block is only tried when the vehicle is on ground
                            // (field_70122_E) or not rising (field_70181_x <= 0). The three rays
                            // are then recast raised by field_70138_W, and the throttle is only
                            // zeroed if one of them still hits. In the air and rising, any hit
                            // stops the vehicle.
                            boolean canStep = (vehicle.field_70122_E) || (vehicle.field_70181_x <= 0.0D);
                            if (canStep)
                            {
                                posVec = posVec.func_72441_c(0.0D, vehicle.field_70138_W, 0.0D);
                                posVecLeft = posVecLeft.func_72441_c(0.0D, vehicle.field_70138_W, 0.0D);
                                posVecRight = posVecRight.func_72441_c(0.0D, vehicle.field_70138_W, 0.0D);
                                if ((vehicle.hitBlock(mop = vehicle.rayCast(posVecLeft, -seat.internalYaw + dir, 2.0D))) || (vehicle.hitBlock(mopLeft = vehicle.rayCast(posVecRight, -seat.internalYaw + dir, 2.0D))) || (vehicle.hitBlock(mopRight = vehicle.rayCast(posVec, -seat.internalYaw + dir, 2.0D))))
                                {
                                    throttleSpeed = 0.0F;
                                }
                            }
                            else
                            {
                                throttleSpeed = 0.0F;
                            }
                        }
                        // The brake moves the throttle toward 0 by twice the acceleration per tick
                        // and snaps it to 0 once it is within that step. For example, with
                        // acceleration 0.02, a throttle of 0.1 becomes 0.06 and then 0.
                        if (brakePressed)
                        {
                            if (throttleSpeed > 0.0F)
                            {
                                throttleSpeed -= acceleration * 2.0F;
                            }
                            else if (throttleSpeed < 0.0F)
                            {
                                throttleSpeed += acceleration * 2.0F;
                            }
                            if (Math.abs(throttleSpeed) < acceleration * 2.0F)
                            {
                                throttleSpeed = 0.0F;
                            }
                        }
                        float absThrottleSpeed = Math.abs(throttleSpeed);
                        // The subtracted term is never negative, so turnRate equals maxTurnRate.
                        // Braking at a forward throttle above 0.2 doubles it.
                        double turnRate = Math.max(maxTurnRate, maxTurnRate - absThrottleSpeed);
                        if ((brakePressed) && (throttleSpeed > 0.2F))
                        {
                            turnRate *= 2.0D;
                        }
                        // While reversing, the key test is swapped, so this branch takes the right
                        // key in reverse. Turning needs speed above 0.001, a held drive key, or a
                        // vehicle with no throttle, which turns in place. Driving forward, the
                        // turn amount steps with speed: -1/6 below 0.1, -0.5 below 0.3, and
                        // otherwise -1 with turnRate reduced by half the speed. For example, speed
                        // 0.4 with turnRate 3 turns by -2.8.
                        if (reversePressed ? rightPressed : leftPressed)
                        {
                            if ((absThrottleSpeed > 0.001F) || (forwardPressed) || (reversePressed) || (maxThrottle <= 0.0F))
                            {
                                ctbPlayer.sidePressed = 1;
                                if (forwardPressed)
                                {
                                    if (absThrottleSpeed < 0.1F)
                                    {
                                        rotateVehicle(seat, -0.16666667F, turnRate);
                                    }
                                    else if (absThrottleSpeed < 0.3F)
                                    {
                                        rotateVehicle(seat, -0.5F, turnRate);
                                    }
                                    else
                                    {
                                        rotateVehicle(seat, -1.0F, turnRate - absThrottleSpeed / 2.0F);
                                    }
                                }
                                else if (reversePressed)
                                {
                                    // In reverse, the turn is twice the speed, and its sign
                                    // follows whether the vehicle is already rolling backward or
                                    // still moving forward.
                                    if (throttleSpeed < 0.0F)
                                    {
                                        rotateVehicle(seat, -2.0F * absThrottleSpeed, turnRate);
                                    }
                                    else
                                    {
                                        rotateVehicle(seat, 2.0F * absThrottleSpeed, turnRate);
                                    }
                                }
                                else if (throttleSpeed < 0.0F)
                                {
                                    rotateVehicle(seat, 2.0F * absThrottleSpeed, turnRate);
                                }
                                else if (absThrottleSpeed < 0.1F)
                                {
                                    rotateVehicle(seat, -0.16666667F, turnRate);
                                }
                                else if (absThrottleSpeed < 0.3F)
                                {
                                    rotateVehicle(seat, -0.5F, turnRate);
                                }
                                else
                                {
                                    rotateVehicle(seat, -1.0F, turnRate - absThrottleSpeed / 2.0F);
                                }
                            }
                            // The wheel follows the physical key rather than the turn direction:
                            // the left key moves it toward +50 and the right key toward -50. It
                            // moves 10 per tick when on the opposite side of centre and 7 per tick
                            // otherwise.
                            if (reversePressed)
                            {
                                if (wheelRot > 0.0F)
                                {
                                    wheelRot -= 10.0F;
                                }
                                else if (wheelRot > -50.0F)
                                {
                                    wheelRot -= 7.0F;
                                }
                            }
                            else if (wheelRot < 0.0F)
                            {
                                wheelRot += 10.0F;
                            }
                            else if (wheelRot < 50.0F)
                            {
                                wheelRot += 7.0F;
                            }
                            if (wheelRot > 50.0F)
                            {
                                wheelRot = 50.0F;
                            }
                        }
                        else if (reversePressed ? leftPressed : rightPressed)
                        {
                            if ((absThrottleSpeed > 0.001F) || (forwardPressed) || (reversePressed) || (maxThrottle <= 0.0F))
                            {
                                // Mirror of the left-turn branch with the signs flipped. The
                                // vehicle is turned by positive amounts, and the same speed steps
                                // and reverse rule apply.
                                ctbPlayer.sidePressed = 2;
                                if (forwardPressed)
                                {
                                    if (absThrottleSpeed < 0.1F)
                                    {
                                        rotateVehicle(seat, 0.16666667F, turnRate);
                                    }
                                    else if (absThrottleSpeed < 0.3F)
                                    {
                                        rotateVehicle(seat, 0.5F, turnRate);
                                    }
                                    else
                                    {
                                        rotateVehicle(seat, 1.0F, turnRate - absThrottleSpeed / 2.0F);
                                    }
                                }
                                else if (reversePressed)
                                {
                                    if (throttleSpeed < 0.0F)
                                    {
                                        rotateVehicle(seat, 2.0F * absThrottleSpeed, turnRate);
                                    }
                                    else
                                    {
                                        rotateVehicle(seat, -2.0F * absThrottleSpeed, turnRate);
                                    }
                                }
                                else if (throttleSpeed < 0.0F)
                                {
                                    rotateVehicle(seat, -2.0F * absThrottleSpeed, turnRate);
                                }
                                else if (absThrottleSpeed < 0.1F)
                                {
                                    rotateVehicle(seat, 0.16666667F, turnRate);
                                }
                                else if (absThrottleSpeed < 0.3F)
                                {
                                    rotateVehicle(seat, 0.5F, turnRate);
                                }
                                else
                                {
                                    rotateVehicle(seat, 1.0F, turnRate - absThrottleSpeed / 2.0F);
                                }
                            }
                            // In reverse this branch is entered by the left key, so the wheel
                            // moves toward +50; otherwise it moves toward -50.
                            if (reversePressed)
                            {
                                if (wheelRot < 0.0F)
                                {
                                    wheelRot += 10.0F;
                                }
                                else if (wheelRot < 50.0F)
                                {
                                    wheelRot += 7.0F;
                                }
                            }
                            else if (wheelRot > 0.0F)
                            {
                                wheelRot -= 10.0F;
                            }
                            else if (wheelRot > -50.0F)
                            {
                                wheelRot -= 7.0F;
                            }
                            if (wheelRot < -50.0F)
                            {
                                wheelRot = -50.0F;
                            }
                        }
                        else
                        {
                            // With no turn key held, the wheel returns toward centre by 5 per tick
                            // and snaps to 0 once within 5. For example, 12 becomes 7 and then 0.
                            ctbPlayer.sidePressed = 0;
                            if (wheelRot > 0.0F)
                            {
                                wheelRot -= 5.0F;
                            }
                            else if (wheelRot < 0.0F)
                            {
                                wheelRot += 5.0F;
                            }
                            if ((wheelRot != 0.0F) && (wheelRot < 5.0F) && (wheelRot > -5.0F))
                            {
                                wheelRot = 0.0F;
                            }
                        }
                        // The seat's yaw follows internalYaw. When the seat doing the driving is
                        // not the driver's seat, the vehicle's driver seat is set to the same yaw,
                        // so every seat agrees on the heading that is sent.
                        seat.field_70177_z = seat.internalYaw;
                        if ((!seat.isDriver) && (seat.getParentVehicle().driversSeat != null))
                        {
                            EntitySeat driversSeat = seat.getParentVehicle().driversSeat;
                            driversSeat.field_70177_z = (driversSeat.internalYaw = seat.internalYaw);
                        }
                        // The new throttle and heading are sent every driving tick, even when they
                        // have not changed.
                        CTBVehicles.ctbvChannel.sendToServer(new PacketDrive(ctbPlayer, throttleSpeed, seat.field_70177_z));
                    }
                    // The cannon needs the fire key, a seat that fires shells, and the vehicle's
                    // currentFireDelay at 0 or less. Turret seats aim by turretRotation + 90;
                    // other seats aim by the player's yaw. Setting the delay locally right away
                    // stops the next tick from sending a second shot.
                    if ((seat.getParentVehicle() != null) && (fireButtonDown) && (seat.firesShells) && (seat.getParentVehicle().currentFireDelay <= 0))
                    {
                        CTBVehicles.ctbvChannel.sendToServer(new PacketShellFire(0, seat.isTurret ? seat.turretRotation + 90.0F : player.field_70177_z));
                        player.func_184185_a(SoundLoader.getSoundEvent("ctb:cannon"), 1.0F, 1.0F);
                        seat.getParentVehicle().currentFireDelay = seat.getParentVehicle().fireDelay;
                        ctbPlayer.aftershockDuration = 30;
                        ctbPlayer.aftershockIntensity = 2.0F;
                    }
                    // Reload sounds play when currentMGFireDelay equals 70 (mag out) and 20 (mag
                    // in). The reload flag clears once the delay reaches 0. A 30-count reload only
                    // reaches the mag-in sound.
                    if (seat.reloading)
                    {
                        if (seat.getMGItem() != null)
                        {
                            if (seat.currentMGFireDelay == 70)
                            {
                                player.func_184185_a(SoundLoader.getSoundEvent("ctb:" + seat.getMGItem().baseName + "magout"), 1.0F, 1.0F);
                            }
                            if (seat.currentMGFireDelay == 20)
                            {
                                player.func_184185_a(SoundLoader.getSoundEvent("ctb:" + seat.getMGItem().baseName + "magin"), 1.0F, 1.0F);
                            }
                        }
                        if (seat.currentMGFireDelay <= 0)
                        {
                            seat.reloading = false;
                        }
                    }
                    // Bolt-action guns play a bolt sound when the delay equals 14, between shots.
                    if ((seat.currentMGFireDelay == 14) && (seat.getMGItem() != null) && (seat.getMGItem().stats.fireModes[0] == GunBuilder.FireModes.bolt))
                    {
                        player.func_184185_a(SoundLoader.getSoundEvent("ctb:Bolt"), 1.0F, 1.0F);
                    }
                    // On a shell-firing seat that is not reloading, the machine gun answers the
                    // melee key; otherwise it answers the fire key. It only fires from turret
                    // seats or scoped MG seats, once currentMGFireDelay is 0 or less and a gun
                    // item is present.
                    if (((!seat.reloading) && (seat.firesShells) ? mgFireButtonDown : fireButtonDown) && (seat.isTurret || ((seat.isMGSeat()) && (seat.isScoped))) && (seat.currentMGFireDelay <= 0) && (seat.getMGItem() != null))
                    {
                        seat.fireMG();
                        // The player's yaw is swapped for the turret's aim during the client hit
                        // trace, which has a range of 200 and half the player's recoil. This makes
                        // hits line up with the barrel. The yaw is restored right after the hits
                        // are sent.
                        float curPlayerRot = player.field_70177_z;
                        float turretRotation = seat.isTurret ? seat.internalYaw + seat.turretRotation + 90.0F : player.field_70177_z;
                        player.field_70177_z = turretRotation;
                        CTBVehicles.ctbvChannel.sendToServer(new PacketShellFire(1, turretRotation));
                        ItemGun gun = seat.getMGItem();
                        player.func_184185_a(SoundLoader.getSoundEvent("ctb:" + gun.baseName + "Fire"), 1.0F, 1.0F);
                        ctbPlayer.showFlame = 2.0F;
                        AttackHelperClient ah = new AttackHelperClient(gun);
                        ArrayList<HitEntity> hitEntities = ah.attack(player, 200.0D, false, ctbPlayer.recoil / 2.0F, ctbPlayer.sRecoil / 2.0F);
                        CTB.ctbChannel.sendToServer(new PacketAttackEntities(hitEntities, player));
                        player.field_70177_z = curPlayerRot;
                        // Each shot adds a random roll kick of +1.5 or -1.5 to
                        // ClientProxy.rollAmount and keeps the total within -2..2. For example, a
                        // roll of 1.0 plus 1.5 gives 2.5, which is cut to 2.
                        float recoil = 3.0F;
                        Random random = new Random();
                        float rollAmount = recoil / 2.0F * (random.nextInt(2) == 0 ? -1 : 1) + ClientProxy.rollAmount;
                        if (rollAmount > 2.0F)
                        {
                            rollAmount = 2.0F;
                        }
                        else if (rollAmount < -2.0F)
                        {
                            rollAmount = -2.0F;
                        }
                        ClientProxy.rollAmount = rollAmount;
                        // The last round starts a reload of 20 * delay counts: 80 by default, 30
                        // for non-bolt guns with fewer than 50 rounds, and always 80 for
                        // CTB.nkm38. The magazine is refilled immediately from the selected ammo
                        // type's maxAmmo, or from the gun's maximum when no type is selected (-1).
                        seat.mgAmmo -= 1;
                        if (seat.mgAmmo <= 0)
                        {
                            seat.reloading = true;
                            float delay = 4.0F;
                            if ((seat.getMGItem().getMaxAmmo() < 50) && (seat.getMGItem().stats.fireModes[0] != GunBuilder.FireModes.bolt))
                            {
                                delay = 1.5F;
                            }
                            if (seat.getMGItem() == CTB.nkm38)
                            {
                                delay = 4.0F;
                            }
                            seat.currentMGFireDelay = ((int)(20.0F * delay));
                            if (seat.getMgAmmoType() != -1)
                            {
                                seat.mgAmmo = seat.getMGItem().ammo[seat.getMgAmmoType()].maxAmmo;
                            }
                            else
                            {
                                seat.mgAmmo = seat.getMGItem().getMaxAmmo();
                            }
                        }
                    }
                    prevFireButtonDown = fireButtonDown;
                }
                else if (prevSeat)
                {
                    // On the first START tick after leaving a seat, the player is put back at last
                    // tick's position. This happens once because prevSeat is cleared here.
                    prevSeat = false;
                    player.field_70165_t = player.field_70169_q;
                    player.field_70163_u = player.field_70167_r;
                    player.field_70161_v = player.field_70166_s;
                }
                else if (usingVehicleCam())
                {
                    stopVehicleCam();
                }
            }
            else
            {
                // On foot, unless field_71075_bZ.field_75100_b is set, the player is checked
                // against every vehicle within 10 of the player's box.
                if ((!(player.func_184187_bx() instanceof EntitySeat)) && (!player.field_71075_bZ.field_75100_b))
                {
                    List entityList = player.field_70170_p.func_72872_a(EntityVehicle.class, player.func_174813_aQ().func_72314_b(10.0D, 10.0D, 10.0D));
                    for (Object o : entityList)
                    {
                        EntityVehicle vehicle = (EntityVehicle)o;
                        double diff = 0.0D;
                        Vec3d pointVec = new Vec3d(player.field_70165_t, player.field_70163_u - diff, player.field_70161_v);
                        // Vehicles whose resource name contains "hoha" use the two-argument inside
                        // test with useComplex set.
                        boolean useComplex = vehicle.getResourceName().contains("hoha");
                        if (vehicle.isPointInside(pointVec, useComplex))
                        {
                            // With the feet inside a hull, a point allowAbove higher is tested.
                            // Falling widens the allowance: field_70181_x of -0.08 gives 0.5 + 0.8
                            // = 1.3. If that higher point is outside, the player counts as
                            // standing on top rather than walking into the side.
                            double allowAbove = 0.5D - player.field_70181_x * 10.0D;
                            Vec3d topVec = new Vec3d(player.field_70165_t, player.field_70163_u - diff + allowAbove, player.field_70161_v);
                            boolean isOnTop = !vehicle.isPointInside(topVec);
                            if (isOnTop)
                            {
                                if (player.field_70181_x < 0.0D)
                                {
                                    player.field_70181_x = 0.0D;
                                }
                                // Downward motion was already stopped above. The player is now
                                // lifted in 0.01 steps until a point 0.05 above the feet leaves
                                // the hull or the allowance runs out, and is then marked
                                // field_70122_E.
                                while (allowAbove > 0.0D)
                                {
                                    allowAbove -= 0.0099999997764825821D;
                                    player.field_70163_u += 0.0099999997764825821D;
                                    if (!vehicle.isPointInside(new Vec3d(player.field_70165_t, player.field_70163_u - diff + 0.0500000007450580596D, player.field_70161_v))) {
                                        break;
                                    }
                                }
                                player.field_70122_E = true;
                            }
                        }
                        // Side contact is detected when a point 0.5 above the feet is inside the
                        // hull now but was outside last tick, meaning the player just walked in.
                        // Horizontal motion is cancelled, x and z snap back to last tick, and the
                        // movement and limb fields are zeroed.
                        Vec3d prevPointVec = new Vec3d(player.field_70169_q, player.field_70167_r - diff + 0.5D, player.field_70166_s);
                        pointVec = new Vec3d(player.field_70165_t, player.field_70163_u - diff + 0.5D, player.field_70161_v);
                        if ((vehicle.isPointInside(pointVec)) && (!vehicle.isPointInside(prevPointVec)))
                        {
                            if (player.field_70181_x < 0.0D)
                            {
                                player.field_70181_x = 0.0D;
                            }
                            player.field_70179_y = 0.0D;
                            player.field_70159_w = 0.0D;
                            player.field_70165_t = player.field_70169_q;
                            player.field_70161_v = player.field_70166_s;
                            player.field_191988_bg = 0.0F;
                            player.field_70702_br = 0.0F;
                            player.field_184618_aE = 0.0F;
                            player.field_70721_aZ = 0.0F;
                            player.field_184619_aG = 0.0F;
                            // The push points from the vehicle's centre to the player and uses
                            // dist from the two MathHelper calls. After dividing by dist and
                            // multiplying by min(1, 1/dist), 0.05 and 3, a pushX of 2 with dist 2
                            // becomes 1, then 0.5, then 0.025, and 0.075 is passed on.
                            double pushX = player.field_70165_t - vehicle.field_70165_t;
                            double pushZ = player.field_70161_v - vehicle.field_70161_v;
                            double dist = MathHelper.func_76132_a(pushX, pushZ);
                            dist = MathHelper.func_76133_a(dist);
                            pushX /= dist;
                            pushZ /= dist;
                            double scale = 1.0D / dist;
                            if (scale > 1.0D)
                            {
                                scale = 1.0D;
                            }
                            pushX *= scale;
                            pushZ *= scale;
                            pushX *= 0.0500000007450580596D;
                            pushZ *= 0.0500000007450580596D;
                            pushX *= 1.0D;
                            pushZ *= 1.0D;
                            player.func_70024_g(pushX * 3.0D, 0.0D, pushZ * 3.0D);
                        }
                    }
                }
                // The camera is kept on the player every tick, whether or not the player is
                // seated.
                updateVehicleCamPos();
                prevAddYaw = addYaw;
                // The yaw change the seat made this tick is added to the player's yaw, and to the
                // camera's yaw when one exists, so the view turns with the vehicle. Drivers use
                // the internalYaw recorded in the START phase; other riders use pYaw. For example,
                // a 2.8 turn adds 2.8 to the player's yaw.
                if ((player.func_184187_bx() instanceof EntitySeat))
                {
                    EntitySeat seat = (EntitySeat)player.func_184187_bx();
                    if (seat.canDrive())
                    {
                        if (seat.internalYaw != seat.prevInternalYaw)
                        {
                            player.field_70177_z += seat.internalYaw - seat.prevInternalYaw;
                            if (currentCamera != null)
                            {
                                currentCamera.field_70177_z += seat.internalYaw - seat.prevInternalYaw;
                            }
                        }
                    }
                    else if (seat.pYaw != seat.prevPYaw)
                    {
                        player.field_70177_z += seat.pYaw - seat.prevPYaw;
                        if (currentCamera != null)
                        {
                            currentCamera.field_70177_z += seat.pYaw - seat.prevPYaw;
                        }
                    }
                }
            }
        }
        else
        {
            // Without a player the helper reference is dropped, so a fresh helper is spawned once
            // a player exists again.
            entityFrustum = null;
        }
    }

    /**
     * Turns the seat's heading by turnAmount * turnRate, but only if the vehicle would fit. The
     * turn is tried on the driver seat's pYaw, the hitboxes are rebuilt, and colliding boxes are
     * checked at an offset of 0.5 up. If that is blocked, a turn 16 times larger in the same
     * direction is tried, and the normal-sized turn is still applied if that wider turn is free.
     * For example, turnAmount -0.5 with turnRate 3 tries -1.5, then -24, and moves internalYaw by
     * -1.5. All trial changes to pYaw are undone, so pYaw ends where it started. The vehicle and
     * its driversSeat must be non-null.
     */
    private static void rotateVehicle(EntitySeat seat, float turnAmount, double turnRate)
    {
        EntityVehicle vehicle = seat.getParentVehicle();
        vehicle.driversSeat.pYaw = ((float)(vehicle.driversSeat.pYaw + turnAmount * turnRate));
        vehicle.updateHitboxPositions();
        if (vehicle.getCollidingBoundingBoxes(0.0D, 0.5D, 0.0D).isEmpty())
        {
            seat.internalYaw = ((float)(seat.internalYaw + turnAmount * turnRate));
        }
        else
        {
            vehicle.driversSeat.pYaw = ((float)(vehicle.driversSeat.pYaw + turnAmount * 15.0F * turnRate));
            vehicle.updateHitboxPositions();
            if (vehicle.getCollidingBoundingBoxes(0.0D, 0.5D, 0.0D).isEmpty()) {
                seat.internalYaw = ((float)(seat.internalYaw + turnAmount * turnRate));
            }
            vehicle.driversSeat.pYaw = ((float)(vehicle.driversSeat.pYaw - turnAmount * 15.0F * turnRate));
        }
        vehicle.driversSeat.pYaw = ((float)(vehicle.driversSeat.pYaw - turnAmount * turnRate));
        vehicle.updateHitboxPositions();
    }

    private static void startVehicleCam()
    {
        Minecraft mc = Minecraft.func_71410_x();
        if (!usingVehicleCam())
        {
            if ((existingCamera != null) && (existingCamera.field_70128_L)) {
                existingCamera = null;
            }
            if (existingCamera != null)
            {
                currentCamera = existingCamera;
                mc.func_175607_a(existingCamera);
                currentCamera.field_70170_p = mc.field_71439_g.field_70170_p;
            }
            else
            {
                currentCamera = new EntityVehicleCamera(mc.field_71441_e);
                currentCamera.field_70165_t = mc.field_71439_g.field_70165_t;
                currentCamera.field_70163_u = mc.field_71439_g.field_70163_u;
                currentCamera.field_70161_v = mc.field_71439_g.field_70161_v;
                if (currentCamera.field_70170_p.func_72838_d(currentCamera))
                {
                    existingCamera = currentCamera;
                    mc.func_175607_a(currentCamera);
                }
                else
                {
                    currentCamera = null;
                }
            }
            if (currentCamera != null)
            {
                mc.field_71439_g.field_70177_z = currentCamera.field_70177_z;
                mc.field_71439_g.field_70125_A = currentCamera.field_70125_A;
            }
        }
    }

    /**
     * Places the camera at the player's x and z. Its y is the player's y lowered by 1.8 and raised
     * by the player's eyeHeight.
     */
    private static void updateVehicleCamPos()
    {
        if (currentCamera != null)
        {
            Minecraft mc = Minecraft.func_71410_x();
            currentCamera.field_70165_t = mc.field_71439_g.field_70165_t;
            currentCamera.field_70163_u = (mc.field_71439_g.field_70163_u - 1.7999999523162842D + mc.field_71439_g.eyeHeight);
            currentCamera.field_70161_v = mc.field_71439_g.field_70161_v;
            if ((mc.field_71439_g.func_184187_bx() instanceof EntitySeat) && (((EntitySeat)mc.field_71439_g.func_184187_bx()).prevDriver != null))
            {
                EntitySeat seat = (EntitySeat)mc.field_71439_g.func_184187_bx();
            }
        }
    }

    /**
     * Copies the player's yaw into both the camera's yaw and its previous yaw, so the camera snaps
     * to it without interpolating.
     */
    public static void updateVehicleCamRot()
    {
        if (currentCamera != null)
        {
            Minecraft mc = Minecraft.func_71410_x();
            currentCamera.field_70126_B = (currentCamera.field_70177_z = mc.field_71439_g.field_70177_z);
        }
    }

    /**
     * Gives the view back to the player and clears currentCamera. existingCamera is kept, so the
     * camera entity stays in the world.
     */
    public static void stopVehicleCam()
    {
        if (usingVehicleCam())
        {
            Minecraft mc = Minecraft.func_71410_x();
            mc.func_175607_a(mc.field_71439_g);
            currentCamera = null;
        }
    }

    public static boolean usingVehicleCam()
    {
        return currentCamera != null;
    }

    /**
     * Recomputes what the crosshair points at, from the player's eye at the given partial tick,
     * and overwrites field_71476_x and field_147125_j. A block ray trace at func_78757_d sets the
     * starting hit. The entity search reach is then 6 when func_78749_i is true and at most 3
     * otherwise. Collidable entities in the box swept along the look vector, grown by 1, are
     * tested with their boxes grown by func_70111_Y. An entity wins when it is closer than the
     * block hit, or when there is no block hit.
     */
    private void getMouseOver(float partialTicks)
    {
        Minecraft mc = Minecraft.func_71410_x();
        if ((mc.field_71439_g != null) && (mc.field_71441_e != null))
        {
            mc.field_147125_j = null;
            double reach = mc.field_71442_b.func_78757_d();
            mc.field_71476_x = mc.field_71439_g.func_174822_a(reach, partialTicks);
            double pickDist = reach;
            Vec3d eyeVec = mc.field_71439_g.func_174824_e(partialTicks);
            // pickDist starts as the capped reach and is shortened to the block hit's distance
            // below, so entities behind a block are not picked.
            if (mc.field_71442_b.func_78749_i())
            {
                pickDist = 6.0D;
                reach = pickDist;
            }
            else
            {
                if (reach > 3.0D) {
                    pickDist = 3.0D;
                }
                reach = pickDist;
            }
            if (mc.field_71476_x != null) {
                pickDist = mc.field_71476_x.field_72307_f.func_72438_d(eyeVec);
            }
            Vec3d lookVec = mc.field_71439_g.func_70676_i(partialTicks);
            Vec3d reachVec = eyeVec.func_72441_c(lookVec.field_72450_a * reach, lookVec.field_72448_b * reach, lookVec.field_72449_c * reach);
            Entity pointedEntity = null;
            Vec3d hitVec = null;
            float expand = 1.0F;
            List entities = mc.field_71441_e.func_72839_b(mc.field_71439_g, mc.field_71439_g.func_174813_aQ().func_72321_a(lookVec.field_72450_a * reach, lookVec.field_72448_b * reach, lookVec.field_72449_c * reach).func_72314_b(expand, expand, expand));
            double closestDist = pickDist;
            for (Object entityObj : entities)
            {
                Entity entity = (Entity)entityObj;
                if (entity.func_70067_L())
                {
                    float borderSize = entity.func_70111_Y();
                    AxisAlignedBB box = entity.func_174813_aQ().func_72314_b(borderSize, borderSize, borderSize);
                    RayTraceResult hit = box.func_72327_a(eyeVec, reachVec);
                    // An entity whose box contains the eye wins at distance 0. The hit point falls
                    // back to the eye when the ray reports no hit.
                    if (box.func_72318_a(eyeVec))
                    {
                        if ((0.0D < closestDist) || (closestDist == 0.0D))
                        {
                            pointedEntity = entity;
                            hitVec = hit == null ? eyeVec : hit.field_72307_f;
                            closestDist = 0.0D;
                        }
                    }
                    else if (hit != null)
                    {
                        double hitDist = eyeVec.func_72438_d(hit.field_72307_f);
                        if ((hitDist < closestDist) || (closestDist == 0.0D)) {
                            // The entity the player rides is only taken when nothing is nearer,
                            // unless canRiderInteract allows it. This keeps the player's own
                            // vehicle from hiding what lies beyond it.
                            if ((entity == mc.field_71439_g.func_184187_bx()) && (!entity.canRiderInteract()))
                            {
                                if (closestDist == 0.0D)
                                {
                                    pointedEntity = entity;
                                    hitVec = hit.field_72307_f;
                                }
                            }
                            else
                            {
                                pointedEntity = entity;
                                hitVec = hit.field_72307_f;
                                closestDist = hitDist;
                            }
                        }
                    }
                }
            }
            // Only living entities and item frames become field_147125_j. Other entities still
            // replace the ray trace result so the crosshair stops at them.
            if ((pointedEntity != null) && ((closestDist < pickDist) || (mc.field_71476_x == null)))
            {
                mc.field_71476_x = new RayTraceResult(pointedEntity, hitVec);
                if (((pointedEntity instanceof EntityLivingBase)) || ((pointedEntity instanceof EntityItemFrame)))
                {
                    mc.field_147125_j = pointedEntity;
                }
            }
        }
    }
}
