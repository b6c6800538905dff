/*
 * Describes the collision shape of one vehicle as a single eight-cornered box with a sloped
 * non-front face and a narrowed front bottom edge, along with front and back extents. Every getter
 * of the three hitbox sets delegates to getMainHitbox, which builds a new list on each call, so
 * callers never share one list.
 */
package mitavex.common.entity.hitboxes.germany;

import mitavex.common.entity.hitboxes.HitboxModel;
import mitavex.common.entity.hitboxes.VehicleHitbox;

import java.util.ArrayList;

import net.minecraft.util.math.Vec3d;

public class Kubelwagen extends HitboxModel{

    @Override
    public double getFrontLength(){
        return 2.75f;
    }

    @Override
    public double getBackLength(){
        return 2.5f;
    }

	@Override
	public ArrayList<VehicleHitbox> getMainHitbox(){
		ArrayList<VehicleHitbox> hitboxes = new ArrayList<VehicleHitbox>();

        VehicleHitbox mainHitbox = new VehicleHitbox(1f);

        float blength = -2.4f;
        float length = 2.8f;
        float leftWidth = -1.1f;
        float rightWidth = 1.1f;
        float height = 1.5f;

        // Front corners sit at x = -2.4, and the bottom pair is pulled in by 0.1 on z, so -1.1f +
        // 0.1f gives about -1.0 at the bottom against -1.1 at the top.
        mainHitbox.setFrontBottomLeft(new Vec3d(blength, 0d, leftWidth+0.1f));
        mainHitbox.setFrontBottomRight(new Vec3d(blength, 0d, rightWidth-0.1f));

        mainHitbox.setFrontTopLeft(new Vec3d(blength, height, leftWidth));
        mainHitbox.setFrontTopRight(new Vec3d(blength, height, rightWidth));

        mainHitbox.setBottomLeft(new Vec3d(length+0.1f, 0d, leftWidth));
        mainHitbox.setBottomRight(new Vec3d(length+0.1f, 0d, rightWidth));

        // The top pair sits at 2.8 - 0.45 = 2.35 while the bottom pair sits at 2.8 + 0.1 = 2.9,
        // which slopes that face.
        mainHitbox.setTopLeft(new Vec3d(length-0.45f, height, leftWidth));
        mainHitbox.setTopRight(new Vec3d(length-0.45f, height, rightWidth));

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
