/*
 * Describes one vehicle's collision shape as a single box that the main, walking and complex
 * queries all return by delegating to getMainHitbox, with equal front and back lengths.
 */
package mitavex.common.entity.hitboxes.italy;

import mitavex.common.entity.hitboxes.HitboxModel;
import mitavex.common.entity.hitboxes.VehicleHitbox;

import java.util.ArrayList;

public class L335 extends HitboxModel {
	@Override
	public double getFrontLength() {
		// The float literal widens to double, so callers get 1.7999999523162842 rather than
		// exactly 1.8.
		return 1.8F;
	}
	
	@Override
	public double getBackLength() {
		return 1.8F;
	}
	
	@Override
	public ArrayList<VehicleHitbox> getMainHitbox() {
		ArrayList<VehicleHitbox> hitboxes = new ArrayList<>();
		hitboxes.add(createHitbox(2, 2, 0, 1.6F, 1, 1));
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
