/*
 * Defines one vehicle's collision shape as a single axis-aligned box set corner by corner,
 * spanning x from -1 to -0.5, z from -1 to 1 and height 0 to 1.5. Both other hitbox sets return
 * getMainHitbox, so each call builds a new list.
 */
package mitavex.common.entity.hitboxes.germany;

import mitavex.common.entity.hitboxes.HitboxModel;
import mitavex.common.entity.hitboxes.VehicleHitbox;

import java.util.ArrayList;

import net.minecraft.util.math.Vec3d;

public class LEIG extends HitboxModel{

    @Override
    public double getFrontLength(){
        return 1f;
    }

    @Override
    public double getBackLength(){
        // The value is negative and matches the x = -0.5 used for the non-front corners, so the
        // box lies wholly on the negative side of the x axis.
        return -0.5f;
    }

	@Override
	public ArrayList<VehicleHitbox> getMainHitbox(){
		ArrayList<VehicleHitbox> hitboxes = new ArrayList<VehicleHitbox>();

        VehicleHitbox mainHitbox = new VehicleHitbox(1f);

        float blength = -1f;
        float length = -0.5f;
        float leftWidth = -1f;
        float rightWidth = 1f;
        float height = 1.5f;

        mainHitbox.setFrontBottomLeft(new Vec3d(blength, 0d, leftWidth));
        mainHitbox.setFrontBottomRight(new Vec3d(blength, 0d, rightWidth));

        mainHitbox.setFrontTopLeft(new Vec3d(blength, height, leftWidth));
        mainHitbox.setFrontTopRight(new Vec3d(blength, height, rightWidth));

        // Only x differs from the front corners, so the four pairs form a plain cuboid with no
        // slope.
        mainHitbox.setBottomLeft(new Vec3d(length, 0d, leftWidth));
        mainHitbox.setBottomRight(new Vec3d(length, 0d, rightWidth));

        mainHitbox.setTopLeft(new Vec3d(length, height, leftWidth));
        mainHitbox.setTopRight(new Vec3d(length, height, rightWidth));

        hitboxes.add(mainHitbox);
		
		return hitboxes;
    }

	@Override
	public ArrayList<VehicleHitbox> getWalkingHitbox(){
        return getMainHitbox();
	}

    @Override
    public ArrayList<VehicleHitbox> getComplexHitbox(){
        return getMainHitbox();
    }
}
