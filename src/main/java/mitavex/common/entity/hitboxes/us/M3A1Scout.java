/*
 * Describes a vehicle's collision shape through HitboxModel's createHitbox helper rather than
 * explicit corners. The main and walking getters share one box, while the complex getter returns
 * eleven. Every call builds new boxes in a new list.
 */
package mitavex.common.entity.hitboxes.us;

import mitavex.common.entity.hitboxes.HitboxModel;
import mitavex.common.entity.hitboxes.VehicleHitbox;

import java.util.ArrayList;

public class M3A1Scout extends HitboxModel {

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
		// The walking getter delegates here, so changing this box changes both.
		boxes.add(this.createHitbox(2.8F, 3.4F, 0.0F, 1.6F, 1.2F, 1.2F));
		return boxes;
	}

	@Override
	public ArrayList<VehicleHitbox> getWalkingHitbox(){
		return getMainHitbox();
	}

	@Override
	public ArrayList<VehicleHitbox> getComplexHitbox(){
		ArrayList<VehicleHitbox> boxes = new ArrayList<VehicleHitbox>();
		boxes.add(this.createHitbox(0.6F, -0.4F, 1.2F, 0.8F, 1.2F, 1.2F));
		boxes.add(this.createHitbox(0.6F, -0.4F, 2.0F, 0.4F, 0.1F, 0.1F));
		boxes.add(this.createHitbox(0.9F, -0.3F, 2.3F, 0.2F, 1.2F, 1.2F));
		// This call and the next, like the two pairs after them, differ only by swapping the last
		// two arguments.
		boxes.add(this.createHitbox(0.6F, 0.6F, 2.0F, 0.4F, -1.0F, 1.2F));
		boxes.add(this.createHitbox(0.6F, 0.6F, 2.0F, 0.4F, 1.2F, -1.0F));
		boxes.add(this.createHitbox(0.4F, 3.4F, 1.2F, 0.8F, 1.2F, -1.0F));
		boxes.add(this.createHitbox(0.4F, 3.4F, 1.2F, 0.8F, -1.0F, 1.2F));
		boxes.add(this.createHitbox(-0.6F, 1.4F, 2.0F, 0.2F, 1.2F, -1.0F));
		boxes.add(this.createHitbox(-0.6F, 1.4F, 2.0F, 0.2F, -1.0F, 1.2F));
		boxes.add(this.createHitbox(-3.2F, 3.4F, 1.2F, 0.8F, 1.2F, 1.2F));
		boxes.add(this.createHitbox(2.4F, -0.6F, 1.2F, 0.8F, 0.8F, 0.8F));
		return boxes;
	}

}
