/*
 * Gives a vehicle a plain corner-built box for the main and walking queries, and a separate
 * five-box list built with createHitbox for the complex query. Both lists are rebuilt on every
 * call.
 */
package mitavex.common.entity.hitboxes.uk;

import mitavex.common.entity.hitboxes.HitboxModel;
import mitavex.common.entity.hitboxes.VehicleHitbox;

import java.util.ArrayList;

import net.minecraft.util.math.Vec3d;

public class UniversalCarrier extends HitboxModel {
	@Override
	public double getFrontLength() {
		return 3.0F;
	}
	
	@Override
	public double getBackLength() {
		return 3.0D;
	}
	
	@Override
	public ArrayList<VehicleHitbox> getMainHitbox() {
		ArrayList<VehicleHitbox> hitboxes = new ArrayList<>();
		VehicleHitbox mainHitbox = new VehicleHitbox(1.0F);
		
		// The corners span x from -3 to 3, z from -1.4 to 1.4 and y from 0 to 2, which makes a 6
		// by 2.8 by 2 block.
		float blength = -3.0F;
		float length = 3.0F;
		float leftWidth = -1.4F;
		float rightWidth = 1.4F;
		float height = 2.0F;
		
		mainHitbox.setFrontBottomLeft(new Vec3d(blength, 0.0F, leftWidth));
		mainHitbox.setFrontBottomRight(new Vec3d(blength, 0.0F, rightWidth));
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
		ArrayList<VehicleHitbox> hitboxes = new ArrayList<>();
		// Its first two and last two arguments repeat the corner box's 3.0 and 1.4 extents, but
		// its fourth argument is 1.6 where the corner box's height is 2.0.
		hitboxes.add(createHitbox(3.0F, 3.0F, 0, 1.6F, 1.4F, 1.4F));

		// Its third argument, 1.6, equals the fourth argument of the box above this line, and 1.6
		// + 0.8 gives 2.4.
		hitboxes.add(createHitbox(0.5F, 2.5F, 1.6F, 0.8F, 1.4F, 1.4F));

		// These three boxes share the first two arguments, 2.2 and -0.5. The middle one starts at
		// 1.825 with 0.175, which reaches the same 2.0 sum as the outer two's 1.6 + 0.4.
		hitboxes.add(createHitbox(2.2F, -0.5F, 1.6F, 0.4F, 1.4F, 0.45F));
		hitboxes.add(createHitbox(2.2F, -0.5F, 1.825F, 0.175F, -0.45F, 0.7F));
		hitboxes.add(createHitbox(2.2F, -0.5F, 1.6F, 0.4F, -0.7F, 1.4F));
		return hitboxes;
	}
}
