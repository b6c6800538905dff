/*
 * Builds one box corner by corner from Minecraft Vec3d points. In each corner, x picks one of two
 * planes, y is the floor or the top, and z is one side. The walking and complex queries return
 * this same construction.
 */
package mitavex.common.entity.hitboxes.ru;

import mitavex.common.entity.hitboxes.HitboxModel;
import mitavex.common.entity.hitboxes.VehicleHitbox;

import java.util.ArrayList;

import net.minecraft.util.math.Vec3d;

public class M1927Reg extends HitboxModel {
	@Override
	public double getFrontLength() {
		return 1;
	}
	
	@Override
	public double getBackLength() {
		return -0.5F;
	}

	@Override
	public ArrayList<VehicleHitbox> getMainHitbox() {
		ArrayList<VehicleHitbox> hitboxes = new ArrayList<>();
		// A new VehicleHitbox is made on each call, so the returned list and box are never shared
		// between calls.
		VehicleHitbox mainHitbox = new VehicleHitbox(1.0F);
		
		// Both x planes are negative, so the box covers only x from -1 to -0.5. That makes a slab
		// 0.5 deep, 2 wide across z and 1.8 high.
		float blength = -1F;
		float length = -0.5F;
		float leftWidth = -1F;
		float rightWidth = 1F;
		float height = 1.8F;
		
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
		return getMainHitbox();
	}
}
