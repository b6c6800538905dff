/*
 * Builds one eight-corner box by setting each corner as a Minecraft Vec3d. In each corner, x picks
 * one of two end planes, y is either the floor at 0 or the height, and z is one of the two sides.
 * The walking and complex queries reuse this main box.
 */
package mitavex.common.entity.hitboxes.japan;

import mitavex.common.entity.hitboxes.HitboxModel;
import mitavex.common.entity.hitboxes.VehicleHitbox;

import java.util.ArrayList;

import net.minecraft.util.math.Vec3d;

public class Kurogane extends HitboxModel {
	@Override
	public double getFrontLength() {
		return 2.75D;
	}
	
	@Override
	public double getBackLength() {
		return 2.5D;
	}
	
	@Override
	public ArrayList<VehicleHitbox> getMainHitbox() {
		ArrayList<VehicleHitbox> hitboxes = new ArrayList<>();
		VehicleHitbox mainHitbox = new VehicleHitbox(1.0F);
		
		// The box spans x from -2.4 to 2.3, which is 4.7 long. It spans z from -1.1 to 1.1 and y
		// from 0 to 1.5.
		float blength = -2.4F;
		float length = 2.3F;
		float leftWidth = -1.1F;
		float rightWidth = 1.1F;
		float height = 1.5F;
		
		// Only these two bottom corners are pulled in by 0.1, to -1.0 and 1.0. That makes the
		// bottom edge at x = -2.4 2.0 wide, against 2.2 at every other edge.
		mainHitbox.setFrontBottomLeft(new Vec3d(blength, 0.0F, leftWidth + 0.1F));
		mainHitbox.setFrontBottomRight(new Vec3d(blength, 0.0F, rightWidth - 0.1F));
		mainHitbox.setFrontTopLeft(new Vec3d(blength, height, leftWidth));
		mainHitbox.setFrontTopRight(new Vec3d(blength, height, rightWidth));
		mainHitbox.setBottomLeft(new Vec3d(length, 0.0F, leftWidth));
		mainHitbox.setBottomRight(new Vec3d(length, 0.0F, rightWidth));
		mainHitbox.setTopLeft(new Vec3d(length, height, leftWidth));
		mainHitbox.setTopRight(new Vec3d(length, height, rightWidth));
		
		hitboxes.add(mainHitbox);
		return hitboxes;
	}

	@Override
	public ArrayList<VehicleHitbox> getWalkingHitbox() {
		return getMainHitbox();
	}

	@Override
	public ArrayList<VehicleHitbox> getComplexHitbox() {
		return getMainHitbox();
	}
}
