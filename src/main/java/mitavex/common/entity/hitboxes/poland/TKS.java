/*
 * Gives a vehicle one box, created fresh on each call, that the main, walking and complex queries
 * all return.
 */
package mitavex.common.entity.hitboxes.poland;

import mitavex.common.entity.hitboxes.HitboxModel;
import mitavex.common.entity.hitboxes.VehicleHitbox;

import java.util.ArrayList;

public class TKS extends HitboxModel {
	@Override
	public double getFrontLength() {
		return 1.5D;
	}
	
	@Override
	public double getBackLength() {
		// Widening 1.4F to double yields 1.399999976158142, not exactly 1.4, while the front
		// length is an exact double literal.
		return 1.4F;
	}
	
	@Override
	public ArrayList<VehicleHitbox> getMainHitbox() {
		ArrayList<VehicleHitbox> hitboxes = new ArrayList<>();
		hitboxes.add(createHitbox(1.7F, 1.6F, 0, 1.6F, 1.2F, 1.2F));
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
