/*
 * Base for per-vehicle hitbox definitions. Subclasses supply front and back lengths plus the main,
 * walking and complex box lists that HitboxCreator hands out. The turret variants return null
 * unless a subclass overrides them. createHitbox turns six extents into an eight-corner
 * VehicleHitbox.
 */
package mitavex.common.entity.hitboxes;

import java.util.ArrayList;

import net.minecraft.util.math.Vec3d;

public abstract class HitboxModel {

    public abstract double getFrontLength();

    public abstract double getBackLength();

    public abstract ArrayList<VehicleHitbox> getMainHitbox();

    public abstract ArrayList<VehicleHitbox> getWalkingHitbox();

    public abstract ArrayList<VehicleHitbox> getComplexHitbox();

    /**
     * Default for models that don't override it; curPosition is ignored here.
     */
    public ArrayList<VehicleHitbox> getTurretHitbox(int curPosition) {
        return null;
    }

    public ArrayList<VehicleHitbox> getComplexTurretHitbox(int curPosition) {
        return null;
    }

    /**
     * frontX and leftZ are given as positive distances and negated, so the box spans -frontX to
     * backX on x, downY to downY+height on y, and -leftZ to rightZ on z. Example: createHitbox(2,
     * 1.5f, 0, 1, 1, 1) spans x -2 to 1.5, y 0 to 1, z -1 to 1.
     */
    public VehicleHitbox createHitbox(float frontX, float backX, float downY, float height, float leftZ, float rightZ) {
        frontX = -frontX;
        leftZ = -leftZ;
        VehicleHitbox hitbox = new VehicleHitbox(1);
        hitbox.setFrontBottomLeft(new Vec3d(frontX, downY, leftZ));
        hitbox.setFrontBottomRight(new Vec3d(frontX, downY, rightZ));
        hitbox.setFrontTopLeft(new Vec3d(frontX, downY + height, leftZ));
        hitbox.setFrontTopRight(new Vec3d(frontX, downY + height, rightZ));
        hitbox.setBottomLeft(new Vec3d(backX, downY, leftZ));
        hitbox.setBottomRight(new Vec3d(backX, downY, rightZ));
        hitbox.setTopLeft(new Vec3d(backX, downY + height, leftZ));
        hitbox.setTopRight(new Vec3d(backX, downY + height, rightZ));
        return hitbox;
    }
}
