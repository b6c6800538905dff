/*
 * Draws vehicle entities from cached OBJ models. The first draw attempt for a resource name only
 * loads its model, any sub-models it references and its texture path. A later draw splits the
 * model's parts once into one merged display list, a list of separately moving parts and a list of
 * track parts. Every frame then applies the seat yaw, turret rotation, gun pitch, wheel and
 * steering turn, and track scrolling on top. The static maps are shared by all instances and are
 * keyed by resource name, except the textures, which are keyed by texture resource name.
 * refreshModels empties them so that the next draw reloads everything.
 */
package mitavex.client.renders;

import ctb.ctbplayer.CTBPlayer;
import ctb.entity.EntitySoldier;
import ctb.handlers.api.CTBVConnector;
import ctb.renders.utility.Model;
import ctb.renders.utility.Model.OBJObject;
import ctb.renders.utility.OBJLoader;

import mitavex.client.CTBVTickerClient;
import mitavex.common.entity.EntitySeat;
import mitavex.common.entity.EntityVehicle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector3f;

/**
 * Renders a vehicle.
 */
@SideOnly(Side.CLIENT)
public class RenderVehicle extends Render<EntityVehicle> {
    /**
     * The map of resources to pre-load the textures
     */
    private static final HashMap<String, ResourceLocation> vehicleTextures = new HashMap<String, ResourceLocation>();
    /**
     * This is a map of the resource names and their secondary texture paths
     */
    private static final HashMap<String, ResourceLocation> secondaryVehicleTextures = new HashMap<String, ResourceLocation>();

    /**
     * A map of the OBJ model of the resource
     */
    private static final HashMap<String, Model> vehicleModels = new HashMap<String, Model>();
    /**
     * Display lists for the resources
     */
    private static final HashMap<String, Integer> vehicleDisplayLists = new HashMap<String, Integer>();
    /**
     * Per resource name, the parts that move on their own (wheels, steering, turrets, guns,
     * flames, loaded sub-models and similar). Each holds its own render list and is drawn after
     * the main display list.
     */
    private static final HashMap<String, ArrayList<Model.OBJObject>> secondaryDisplayLists = new HashMap<String, ArrayList<Model.OBJObject>>();
    /**
     * Per resource name, the parts whose name contains "track". They are drawn with a scrolling
     * texture offset instead of a display list.
     */
    private static final HashMap<String, ArrayList<Model.OBJObject>> trackObjects = new HashMap<String, ArrayList<Model.OBJObject>>();

    /**
     * Resource names whose load step has already run. Until a name is in here, the draw method
     * only loads data and draws nothing.
     */
    private static final ArrayList<String> resourceNames = new ArrayList<String>();
    /**
     * The texture path for the treads
     */
    private static final ResourceLocation TRACKS_TEXTURE = new ResourceLocation(
            "mitavex:textures/vehicles/treads.png");
    /**
     * Texture bound only while drawing parts named "handguncrate". The vehicle texture is bound
     * again right after.
     */
    private static final ResourceLocation CRATE_TEXTURE = new ResourceLocation("ctb",
            "textures/blocks/decor/crate.png");

    /**
     * Model drawn for active flamethrowers. It stays null if loading fails in the constructor, and
     * then no flame display list is ever built.
     */
    public Model flame_model = null;
    /**
     * Shared display list for the flame model. -1 means it has not been built yet. It is built the
     * first frame a flame should show, so that frame draws no flame.
     */
    public static int flameDisplayList = -1;

    /**
     * Loads the flame model once per renderer. An IOException is only printed, so construction
     * never fails because of it.
     */
    public RenderVehicle() {
        super(Minecraft.func_71410_x().func_175598_ae());
        this.field_76989_e = 0.0F;
        try {
            // The flame model lives in the "ctb" domain, while vehicle models are loaded from
            // "mitavex".
            flame_model = OBJLoader.loadModel(new ResourceLocation("ctb:models/flamemodel"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing resourceNames sends every vehicle back through the load step on its next draw.
     * Clearing the display-list maps forces the part split to run again after that.
     * secondaryVehicleTextures is not cleared.
     */
    public static void refreshModels() {
        resourceNames.clear();
        vehicleModels.clear();
        vehicleDisplayLists.clear();
        vehicleTextures.clear();
        secondaryDisplayLists.clear();
        trackObjects.clear();
    }

    /**
     * Returns whether the vehicle should be drawn. It also finds and caches the driver's seat as a
     * side effect, before handing the usual camera test to the superclass.
     */
    @Override
    public boolean func_177071_a(EntityVehicle p_177071_1_, ICamera p_177071_2_, double p_177071_3_, double p_177071_5_, double p_177071_7_) {
        EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
        // While no driver's seat is cached, the search runs only when the vehicle's tick counter
        // is a multiple of 20. This limits the entity query to once per 20 ticks.
        if (p_177071_1_.driversSeat == null && p_177071_1_.field_70173_aa % 20 == 0) {
            final float f = 8.0F;

            // The search box runs from 8 below to 9 above each coordinate. For example, a vehicle
            // at x=100 searches x from 92 to 109.
            List<EntitySeat> list = p_177071_1_.field_70170_p.<EntitySeat>func_72872_a(EntitySeat.class,
                    new AxisAlignedBB(p_177071_1_.field_70165_t - f,
                            p_177071_1_.field_70163_u - f, p_177071_1_.field_70161_v - f,
                            p_177071_1_.field_70165_t + 1.0D + f,
                            p_177071_1_.field_70163_u + 1.0D + f,
                            p_177071_1_.field_70161_v + 1.0D + f));

            // The first seat that is a driver seat and whose parent is this vehicle is cached.
            // Seats belonging to other vehicles in range are skipped.
            for (EntitySeat seat : list) {
                if (seat.isDriver && seat.parent == p_177071_1_) {
                    p_177071_1_.driversSeat = seat;
                    break;
                }
            }
        }
        // In view mode 0, a player sitting in any seat of this vehicle does not see the vehicle at
        // all. Other vehicles still go through the normal camera test.
        if (p != null && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
            if (p.func_184187_bx() instanceof EntitySeat) { //The player is riding a seat
                if (((EntitySeat) p.func_184187_bx()).getParentVehicle() == p_177071_1_)
                    return false;
            }
        }
        return super.func_177071_a(p_177071_1_, p_177071_2_, p_177071_3_, p_177071_5_, p_177071_7_);
    }

    /**
     * Two phases. If the resource name has been seen and its texture is registered, the vehicle is
     * drawn. Otherwise control falls through to the load step at the end and nothing is drawn this
     * frame.
     */
    @Override
    public void func_76986_a(EntityVehicle entityVehicle, double x, double y, double z, float entityYaw, float partialTicks) {
        // Both checks are needed, because a texture name can differ from the model name and is
        // registered separately in the load step.
        if (resourceNames.contains(entityVehicle.getResourceName())
                && vehicleTextures.containsKey(entityVehicle.getTextureResourceName())) {
            Model model = vehicleModels.get(entityVehicle.getResourceName());
            if (model == null)
                return;

            int mainDisplayList;

            //Set the part offsets for specific vehicles
            switch (entityVehicle.getResourceName()) {
                // These offsets are set every frame before the part split, so they already apply
                // the first time the parts are sorted. Each part's offset is the pivot it later
                // rotates around.
                case "m1pack":
                    model.setOffset("gun", 0.0F, -0.7158F, 1.1F);
                    break;
                case "leig18":
                    model.setOffset("gun", 0.0F, -0.3535F, 1.088F);
                    break;
                case "type92bat":
                    model.setOffset("gun", 0.0F, 0.0F, 4.5586F);
                    break;
                case "m1927reg":
                case "m1927regcap":
                    model.setOffset("gun", 0.0F, -1.045F, 1.258F);
                    break;
                case "panzer1":
                    model.setOffset("turret_0", 0.25F, -0.125F, 1.565F);
                    model.setOffset("flame_0", 0.25F, -0.125F, 1.565F);
                    model.setOffset("flame2_0", 0.25F, -0.125F, 1.565F);
                    break;
                case "ba64":
                    model.setOffset("turret_0", 0.0F, 1.0F, 1.712F);
                    model.setOffset("flame_0", 0.0F, 1.0F, 1.712F);
                    break;
            }
            // The split runs once per resource name. After it, the cached main list is reused and
            // the part lists come from secondaryDisplayLists.
            if (!vehicleDisplayLists.containsKey(entityVehicle.getResourceName())) {
                ArrayList<OBJObject> mainObjObjects = new ArrayList<OBJObject>();
                ArrayList<OBJObject> secondaryObjObjects = new ArrayList<OBJObject>();
                for (OBJObject objObject : model.getOBJObjects()) {
                    // Glass parts are dropped here and go into none of the three groups, so they
                    // are never drawn.
                    if (objObject.getName().toLowerCase().contains("glass")) {
                        continue;
                    }

                    // Filters tracks to different array
                    if (objObject.getName().toLowerCase().contains("track")) {
                        // This expects the load step to have created an empty track list for this
                        // name. The check for track comes before the moving-part keywords, so a
                        // part named for both is treated as a track.
                        trackObjects.get(entityVehicle.getResourceName()).add(objObject);
                        continue;
                    }
                    // These are substring tests, so "gun" also matches names such as
                    // "handguncrate". Those parts get the gun pitch below as well.
                    if (objObject.getName().toLowerCase().contains("wheel")
                            || objObject.getName().toLowerCase().contains("handguncrate")
                            || objObject.getName().toLowerCase().contains("steering")
                            || objObject.getName().toLowerCase().contains("mgmount")
                            || objObject.getName().toLowerCase().contains("gun")
                            || objObject.getName().toLowerCase().startsWith("load")
                            || objObject.getName().toLowerCase().contains("turret")
                            || objObject.getName().toLowerCase().contains("flame")) {
                        GL11.glPushMatrix();
                        // Each moving part gets its own display list, so it can be called under
                        // its own transform each frame.
                        objObject.setRenderList(OBJLoader.createDisplayListFromObject(
                                vehicleModels.get(entityVehicle.getResourceName()), objObject));
                        // Loaded sub-models and flames pivot around the geometric center of their
                        // part. The previous rotation point is set to the same value so that
                        // nothing starts out mid-move.
                        if (objObject.getName().toLowerCase().startsWith("load")
                                || objObject.getName().toLowerCase().contains("flame")) //Use the object's center as its rotation point
                        {
                            Vector3f center = objObject
                                    .getCenter(vehicleModels.get(entityVehicle.getResourceName()));
                            objObject.prevRotationPointX = objObject.rotationPointX = center.x;
                            objObject.prevRotationPointY = objObject.rotationPointY = center.y;
                            objObject.prevRotationPointZ = objObject.rotationPointZ = center.z;
                        }

                        secondaryObjObjects.add(objObject);
                        GL11.glPopMatrix();
                    } else
                        mainObjObjects.add(objObject);
                }

                // Render a model group together
                GL11.glPushMatrix();

                //Get the display list for this entity's resource model
                mainDisplayList = OBJLoader
                        .createDisplayListFromObjects(vehicleModels.get(entityVehicle.getResourceName()), mainObjObjects);

                GL11.glPopMatrix();
                // The main list and the moving-part list are stored together. From then on, the
                // presence of the main list tells whether the split has already happened.
                vehicleDisplayLists.put(entityVehicle.getResourceName(), mainDisplayList);
                secondaryDisplayLists.put(entityVehicle.getResourceName(), secondaryObjObjects);
            } else {
                mainDisplayList = vehicleDisplayLists.get(entityVehicle.getResourceName());
            }

            // This push is undone either by the early return for scoped seats or by the pop at the
            // end of drawing. Every exit keeps the matrix stack balanced.
            GL11.glPushMatrix();
            GL11.glTranslatef((float) x, (float) y, (float) z);

            // The steering and roll angles stay 0 unless the local player is the driver, so other
            // players' vehicles show wheels straight and still.
            float wheelRot = 0.0F;
            float wheelForRot = 0.0F;
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
            Entity driver = null;

            // The controlling seat is used first. The cached driver's seat is the fallback when
            // there is no controlling seat or it is flagged dead.
            EntitySeat controllingSeat = entityVehicle.getControllingSeat();

            if (controllingSeat == null || controllingSeat.field_70128_L) {
                if (entityVehicle.driversSeat != null)
                    controllingSeat = entityVehicle.driversSeat;
            }
            // The whole vehicle turns by the seat's yaw, interpolated between ticks. For example,
            // prevPYaw 10, pYaw 20 and partialTicks 0.5 give 15, applied as a -15 degree turn
            // about Y.
            if (controllingSeat != null && !controllingSeat.field_70128_L) {
                if (!controllingSeat.func_184188_bt().isEmpty())
                    driver = controllingSeat.func_184188_bt().get(0);

                GL11.glRotatef(
                        -(controllingSeat.prevPYaw + (controllingSeat.pYaw - controllingSeat.prevPYaw) * partialTicks),
                        0.0F, 1.0F, 0.0F);

                if (driver == player) {
                    wheelRot = CTBVTickerClient.wheelRot;
                    wheelForRot = CTBVTickerClient.wheelForRot;
                }
            }
            // A player in a scoped seat of this vehicle, in view mode 0, sees nothing of it. The
            // matrix pushed above is popped before returning.
            if (player.func_184187_bx() instanceof EntitySeat) {
                EntitySeat seat = (EntitySeat) player.func_184187_bx();
                if (seat.getParentVehicle() == entityVehicle) {
                    if (seat.isScoped) {
                        if (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                            GL11.glPopMatrix();
                            return;
                        }
                    }
                }
            }
            // The base orientation is applied after the seat yaw, so it rotates inside the
            // vehicle's heading.
            setupTransformFor(entityVehicle.getResourceName());

            //Bind the texture for its resource
            if (vehicleTextures.containsKey(entityVehicle.getTextureResourceName()))
                func_110776_a(vehicleTextures.get(entityVehicle.getTextureResourceName()));

            //Darken destroyed vehicles
            if (entityVehicle.getHealth() <= 0.0F)
                GL11.glColor3f(0.3F, 0.3F, 0.3F);

            GL11.glShadeModel(GL11.GL_SMOOTH);
            //Render
            GL11.glCallList(mainDisplayList);

            /* -- Render the separate parts -- */
            GL11.glEnable(GL11.GL_NORMALIZE);
            // Blending lets the flame be drawn at half alpha. It is turned off again once the MG
            // rendering has finished.
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

            // Each moving part is drawn inside its own push/pop, so its rotations do not leak into
            // the next part.
            for (OBJObject object : secondaryDisplayLists.get(entityVehicle.getResourceName())) {
                String objName = object.getName().toLowerCase();
                // The MG mount is hidden in view mode 0 while the local player sits in an MG seat.
                // The skip comes before the push, so there is nothing to pop.
                if (objName.contains("mgmount")) {
                    if (CTBVConnector.inMGSeat(Minecraft.func_71410_x().field_71439_g)) {
                        if (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
                            continue;
                    }
                }

                GL11.glPushMatrix();

                // Face culling is off while canopy parts are drawn and is turned back on after the
                // part's draw call.
                if (objName.contains("canopy")) {
                    GL11.glDisable(GL11.GL_CULL_FACE);
                }

                // This translation and the opposite one before each draw call cancel each other.
                // Any rotation placed between them therefore pivots on the part's offset, with X
                // and Y negated and Y and Z swapped into GL axes.
                GL11.glTranslatef(-object.offsetX, object.offsetZ, -object.offsetY);

                //Render the flame thrower
                if (objName.contains("flame")) {
                    /** Check if the related seat is flaming */
                    float showFlame = 0.0F;
                    // The seat number is the text after the first underscore. For example,
                    // "turret_0" gives seat 0, and "flame2_0" also gives seat 0. A name without an
                    // underscore means seat 0.
                    int seatID = 0;
                    if (objName.contains("_"))
                        seatID = Integer.parseInt(objName.substring(objName.indexOf("_") + 1));
                    // Only a seat with at least one passenger turns the flamethrower and decides
                    // whether it shows. The flame strength comes from the first passenger, whether
                    // that is a player or a soldier.
                    for (EntitySeat seat : entityVehicle.seats) {
                        if (seat.seatID == seatID && !seat.func_184188_bt().isEmpty()) {
                            GL11.glRotatef(-seat.turretRotation, 0.0F, 1.0F, 0.0F); //Rotate the flame thrower too
                            Entity passenger = seat.func_184188_bt().get(0);
                            if (passenger instanceof EntityPlayer)
                                showFlame = CTBPlayer.get((EntityPlayer) passenger).showFlame;
                            else if (passenger instanceof EntitySoldier)
                                showFlame = ((EntitySoldier) passenger).showFlame;
                            break;
                        }
                    }
                    if (showFlame > 0.0F) {
                        // With no display list yet, this frame builds it instead of drawing.
                        // Drawing starts on the next frame in which the flame shows.
                        if (flameDisplayList != -1) {
                            Minecraft.func_71410_x().field_71446_o
                                    .func_110577_a(new ResourceLocation("ctb:textures/particle/flame/flame.png"));
                            // This cancels the pivot translation from above. The flame is then
                            // placed at the part's center, which was stored as its rotation point
                            // during the split.
                            GL11.glTranslatef(object.offsetX, -object.offsetZ, object.offsetY);
                            GL11.glTranslatef(object.rotationPointX, object.rotationPointY, object.rotationPointZ);
                            // The first object of the flame model serves as the pivot for a random
                            // spin about Z, chosen again every frame.
                            final OBJObject flame_piece = flame_model.getOBJObjects().get(0);
                            GL11.glTranslatef(flame_piece.offsetX, -flame_piece.offsetZ, flame_piece.offsetY);

                            //Render the Flamethrower
                            float rotateAngleX = new Random().nextInt(360);
                            if (rotateAngleX != 0.0F) {
                                GL11.glRotatef(rotateAngleX * 57.295776F, 0.0F, 0.0F, 1.0F);
                            }
                            GL11.glTranslatef(-flame_piece.offsetX, flame_piece.offsetZ, -flame_piece.offsetY);

                            // The flame is drawn at a quarter of its size and at half alpha. Color
                            // goes back to opaque white right after the call.
                            float flameScale = 0.25F;
                            GL11.glScalef(flameScale, flameScale, flameScale);

                            GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
                            GL11.glCallList(flameDisplayList);

                            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        } else {
                            if (flame_model != null)
                                flameDisplayList = OBJLoader.createDisplayList(flame_model);
                        }
                    }
                    //Bind the vehicle textures after
                    if (vehicleTextures.containsKey(entityVehicle.getTextureResourceName()))
                        func_110776_a(vehicleTextures.get(entityVehicle.getTextureResourceName()));

                    // The flame branch pops its own matrix and skips the rest of the loop, so
                    // flame parts never get the turret, wheel or gun rotations below.
                    GL11.glPopMatrix();

                    continue;
                }

                /** Rotate the turret */
                if (objName.contains("turret")) {
                    // The turret takes the turret rotation of the seat with the matching number.
                    // Unlike the flame, it does not need a passenger.
                    int seatID = 0;
                    if (objName.contains("_"))
                        seatID = Integer.parseInt(objName.substring(objName.indexOf("_") + 1));

                    for (EntitySeat seat : entityVehicle.seats) {
                        if (seat.seatID == seatID) {
                            GL11.glRotatef(-seat.turretRotation, 0.0F, 1.0F, 0.0F);
                            break;
                        }
                    }
                }

                //Rotate the wheels of the vehicle
                if (objName.contains("wheel")) {
                    // Names starting with "kp" give wheels a fixed 5 degree tilt on "left" and
                    // "right" parts, plus rolling. Every other vehicle instead steers side wheels
                    // about Y by a third of the steering angle.
                    if (entityVehicle.getResourceName().startsWith("kp")) {
                        if (objName.contains("left"))
                            GL11.glRotatef(-5.0F, 0.0F, 0.0F, 1.0F);

                        if (objName.contains("right"))
                            GL11.glRotatef(5.0F, 0.0F, 0.0F, 1.0F);

                        GL11.glRotatef(wheelForRot / 2.0F, 1.0F, 0.0F, 0.0F);
                    } else {
                        // These are substring tests, so any wheel name containing "fl" or "fr"
                        // also steers, not only front ones.
                        if (objName.contains("left") || objName.contains("right") || objName.contains("fl")
                                || objName.contains("fr")) {
                            GL11.glRotatef(wheelRot / 3.0F, 0.0F, 1.0F, 0.0F);
                        }

                        GL11.glRotatef(wheelForRot / 2.0F, 1.0F, 0.0F, 0.0F);
                    }
                } else if (objName.contains("steering")) {
                    // The steering part turns about Z by half the steering angle. Except for names
                    // containing "ucarrier", it also turns about Y by a third.
                    if (!entityVehicle.getResourceName().contains("ucarrier"))
                        GL11.glRotatef(wheelRot / 3.0F, 0.0F, 1.0F, 0.0F);

                    GL11.glRotatef(wheelRot / 2.0F, 0.0F, 0.0F, -1.0F);
                }

                //Pitch the gun
                if (objName.contains("gun"))
                    GL11.glRotatef(
                            entityVehicle.prevGunPitch
                            + (entityVehicle.gunPitch - entityVehicle.prevGunPitch) * partialTicks,
                            1.0F, 0.0F, 0.0F);

                GL11.glTranslatef(object.offsetX, -object.offsetZ, object.offsetY);
                // For a loaded part, the text between index 5 and the first dot names the
                // sub-model. For example, "load_hull.001" gives "hull". That sub-model's list,
                // built in the load step, is drawn at the part's center.
                if (object.getName().toLowerCase().startsWith("load")) {
                    GL11.glTranslatef(object.rotationPointX, object.rotationPointY, object.rotationPointZ);

                    //Get the display list for the loaded object
                    String fileToLoad = object.getName().substring(5, object.getName().indexOf("."));

                    GL11.glCallList(vehicleDisplayLists.get(fileToLoad));
                } else {
                    // Crate parts use the crate texture, and the vehicle texture is bound again
                    // after the call.
                    if (object.getName().toLowerCase().contains("handguncrate")) {
                        this.func_110776_a(CRATE_TEXTURE);//Bind the crate texture
                        GL11.glCallList(object.getRenderList());
                        this.func_110776_a(vehicleTextures.get(entityVehicle.getTextureResourceName()));
                    } else
                        GL11.glCallList(object.getRenderList());
                }

                if (object.getName().toLowerCase().contains("canopy")) {
                    GL11.glEnable(GL11.GL_CULL_FACE);
                }

                GL11.glPopMatrix();
            }

            /** Render the tracks */
            ArrayList<OBJObject> tracks = trackObjects.get(entityVehicle.getResourceName());
            // For a left track, v is minus wheelForRot when wheelRot is above 1. For the other
            // tracks, v is minus wheelForRot when wheelRot is below 1. Either way v is divided by
            // 100. For example, with wheelForRot 50 and wheelRot 0, the left track gets 0.5 and
            // the others -0.5.
            if (!tracks.isEmpty()) {
                this.func_110776_a(TRACKS_TEXTURE);
                for (int i = 0; i < tracks.size(); i++) {
                    OBJObject objObject = tracks.get(i);
                    String name = objObject.getBaseName();

                    /* Simple UV offset to scroll the tracks */
                    float v = 0.0F;
                    if (name.toLowerCase().contains("left")) {
                        v = wheelRot > 1.0F ? -wheelForRot : wheelForRot;
                        v /= 100.0F;
                    } else {
                        v = wheelRot < 1.0F ? -wheelForRot : wheelForRot;
                        v /= 100.0F;
                    }

                    GL11.glPushMatrix();
                    OBJLoader.renderObjectWithUVOffset(vehicleModels.get(entityVehicle.getResourceName()), objObject,
                            0.0F, v);
                    GL11.glPopMatrix();
                }
            }

            /** Render the MGs */
            int mgInd = 0;
            // mgInd counts only MG seats. For seats [driver, MG, other, MG], the MGs get indices 0
            // and 1.
            for (int i = 0; i < entityVehicle.seats.size(); i++) {
                EntitySeat seat = entityVehicle.seats.get(i);

                if (seat.isMGSeat()) {
                    RenderVehicleMGs.renderMGFor(entityVehicle, seat, mgInd);
                    mgInd++;
                }
            }

            // These undo the blending, normalizing and color changes made above, so later
            // rendering is not affected.
            GL11.glDisable(GL11.GL_NORMALIZE);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

            GL11.glPopMatrix();
            return;
        }
        // The load step runs once per resource name and one frame ahead of any drawing. An
        // IOException only prints its trace, and the name stays marked as seen.
        try {
            if (!resourceNames.contains(entityVehicle.getResourceName())) {
                resourceNames.add(entityVehicle.getResourceName());
                // This is skipped when the name was already loaded as another vehicle's sub-model.
                // In that case no part or track lists are created here.
                if (!vehicleModels.containsKey(entityVehicle.getResourceName())) {
                    //Load the model
                    Model model = OBJLoader.loadModel(
                            new ResourceLocation("mitavex", "models/vehicles/" + entityVehicle.getResourceName()));

                    vehicleModels.put(entityVehicle.getResourceName(), model);
                    // Both part lists start empty. The track list gets filled during the later
                    // split.
                    secondaryDisplayLists.put(entityVehicle.getResourceName(), new ArrayList<OBJObject>());
                    trackObjects.put(entityVehicle.getResourceName(), new ArrayList<OBJObject>());
                    // Load the parts for the model
                    for (OBJObject object : model.getOBJObjects()) {
                        /* Load model parser */
                        if (object.getName().toLowerCase().startsWith("load")) {
                            // Sub-model names are derived the same way as in the draw loop. Each
                            // sub-model is loaded and gets its display list only once, even if
                            // several vehicles reference it.
                            String fileToLoad = object.getName().substring(5, object.getName().indexOf("."));

                            if (!vehicleModels.containsKey(fileToLoad)) {
                                vehicleModels.put(fileToLoad,
                                        OBJLoader.loadModel(new ResourceLocation("mitavex",
                                                "models/vehicles/" + fileToLoad)));

                                GL11.glPushMatrix();
                                //Create a display list for the loaded object
                                vehicleDisplayLists.put(fileToLoad,
                                        OBJLoader.createDisplayList(vehicleModels.get(fileToLoad)));
                                GL11.glPopMatrix();
                            }
                        }
                    }
                }
            }

            // The texture path comes from the texture resource name alone. Registering it is what
            // lets the draw branch run on the next frame.
            if (!vehicleTextures.containsKey(entityVehicle.getTextureResourceName())) {
                vehicleTextures.put(entityVehicle.getTextureResourceName(), new ResourceLocation(
                        "mitavex:textures/vehicles/" + entityVehicle.getTextureResourceName() + ".png"));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A texture registered under "vehicle_object" takes precedence. Otherwise it falls back to the
     * vehicle texture stored under the vehicle name.
     */
    private ResourceLocation getResourceLocationFor(String vehicleName, String objectName) {
        String key = vehicleName + "_" + objectName;
        if (!secondaryVehicleTextures.containsKey(key))
            return vehicleTextures.get(vehicleName);
        else
            return secondaryVehicleTextures.get(vehicleName + "_" + objectName);
    }

    /**
     * Applies the base rotation, offset and scale for the given vehicle model.
     */
    private void setupTransformFor(String resourceName) {
        // A scale of 1 leaves the size unchanged. The -90 degree turn about Y and the 0.1 drop
        // apply to every vehicle.
        float scale = 1.0F;
        GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);

        GL11.glTranslatef(0.0F, -0.1F, 0.0F);

        // These truck models are also shifted by -1 along Z.
        if (resourceName.contains("opel_blitz") || resourceName.contains("maultier")
                || resourceName.contains("cckw") || resourceName.contains("type94_truck"))
            GL11.glTranslatef(0.0F, 0.0F, -1.0F);

        GL11.glScalef(scale, scale, scale);
    }

    /**
     * Returns null. Textures are bound directly inside the draw method instead.
     */
    @Override
    protected ResourceLocation func_110775_a(EntityVehicle p_153632_1_) {
        return null;
    }
}
