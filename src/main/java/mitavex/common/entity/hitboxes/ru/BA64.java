/*
 * Gives a vehicle a body box plus a turret-flagged box. The walking list splits the body into two
 * pieces and keeps the same turret box, and the complex query returns that walking list.
 */
package mitavex.common.entity.hitboxes.ru;

import mitavex.common.entity.hitboxes.HitboxModel;
import mitavex.common.entity.hitboxes.VehicleHitbox;

import java.util.ArrayList;

public class BA64 extends HitboxModel {
	
	@Override
	public double getFrontLength() {
		return 2.1F;
	}
	
	@Override
	public double getBackLength() {
		return 2.1F;
	}

	@Override
	public ArrayList<VehicleHitbox> getMainHitbox() {
		ArrayList<VehicleHitbox> hitboxes = new ArrayList<>();
		hitboxes.add(createHitbox(2.1F, 2.1F, 0, 1.9F, 1, 1));
		// setTurretHitbox yields a VehicleHitbox, so the marked box can be added in the same
		// expression.
		hitboxes.add(createHitbox(0.6F, 0.6F, 1.3F, 0.45F, 0.6F, 0.6F).setTurretHitbox(0));
		return hitboxes;
	}

	@Override
	public ArrayList<VehicleHitbox> getWalkingHitbox() {
		ArrayList<VehicleHitbox> hitboxes = new ArrayList<>();
		hitboxes.add(createHitbox(2.1F, 2.1F, 0, 1.4F, 1, 1));
		// Its third and fourth arguments, 1.4 and 0.5, sum to the 1.9 used by the single main body
		// box, and the box above this line uses 1.4 as its fourth.
		hitboxes.add(createHitbox(0.2F, 1.9F, 1.4F, 0.5F, 1, 1));
		hitboxes.add(createHitbox(0.6F, 0.6F, 1.3F, 0.45F, 0.6F, 0.6F).setTurretHitbox(0));
		return hitboxes;
	}

	@Override
	public ArrayList<VehicleHitbox> getComplexHitbox() {
		return getWalkingHitbox();
	}
}
