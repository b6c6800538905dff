/*
 * Describes a vehicle's collision shape as a single box; the walking and complex getters return
 * the main one, and each call builds a fresh list and box.
 */
package mitavex.common.entity.hitboxes.us;

import mitavex.common.entity.hitboxes.HitboxModel;
import mitavex.common.entity.hitboxes.VehicleHitbox;

import java.util.ArrayList;

import net.minecraft.util.math.Vec3d;

public class WillysMB extends HitboxModel {

	@Override
	public double getFrontLength(){
		return 2.0D;
	}

	@Override
	public double getBackLength(){
		return 2.25D;
	}

	@Override
	public ArrayList<VehicleHitbox> getMainHitbox(){
		ArrayList<VehicleHitbox> boxes = new ArrayList<VehicleHitbox>();
		VehicleHitbox box = new VehicleHitbox(1.0F);
		// The front corners use x1 and the rest use x2, giving x from -2.1 to 2.4 (4.5 long), z
		// from -1 to 1 and y from 0 to 1.4. The front and back lengths of 2 and 2.25 are set on
		// their own, not from these corners.
		float x1=-2.1F, x2=2.4F;
		float z1=-1.0F, z2=1.0F;
		float y2=1.4F;
		box.setFrontBottomLeft(new Vec3d(x1, 0.0D, z1));
		box.setFrontBottomRight(new Vec3d(x1, 0.0D, z2));
		box.setFrontTopLeft(new Vec3d(x1, y2, z1));
		box.setFrontTopRight(new Vec3d(x1, y2, z2));
		box.setBottomLeft(new Vec3d(x2, 0.0D, z1));
		box.setBottomRight(new Vec3d(x2, 0.0D, z2));
		box.setTopLeft(new Vec3d(x2, y2, z1));
		box.setTopRight(new Vec3d(x2, y2, z2));
		
		boxes.add(box);
		return boxes;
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
