/*
 * Defines a vehicle whose main query returns one box, while the walking query reuses the
 * twelve-box complex list, so walking and complex callers see the same shape. Each call builds a
 * fresh list.
 */
package mitavex.common.entity.hitboxes.japan;

import mitavex.common.entity.hitboxes.HitboxModel;
import mitavex.common.entity.hitboxes.VehicleHitbox;

import java.util.ArrayList;

public class HoHa extends HitboxModel {
	
	@Override
	public double getFrontLength() {
		return 3.8F;
	}
	
	@Override
	public double getBackLength() {
		return 5.2F;
	}

	@Override
	public ArrayList<VehicleHitbox> getMainHitbox() {
		ArrayList<VehicleHitbox> hitboxes = new ArrayList<>();
		hitboxes.add(createHitbox(3.8F, 5.2F, 0, 3, 1.1F, 1.1F));
		return hitboxes;
	}

	@Override
	public ArrayList<VehicleHitbox> getWalkingHitbox() {
		// Walking collisions use the detailed list rather than the single main box.
		return getComplexHitbox();
	}

	@Override
	public ArrayList<VehicleHitbox> getComplexHitbox() {
		ArrayList<VehicleHitbox> hitboxes = new ArrayList<>();
		// The first two arguments match getFrontLength and getBackLength, 3.8 and 5.2. Each later
		// stacked box starts where the one below ends: 0 + 1.2 = 1.2, 1.2 + 1.2 = 2.4 and 2.4 +
		// 0.4 = 2.8.
		hitboxes.add(createHitbox(3.8F, 5.2F, 0, 1.2F, 1.2F, 1.2F));

		hitboxes.add(createHitbox(1.8F, 0, 1.2F, 1.2F, 1.2F, 1.2F));

		hitboxes.add(createHitbox(1.4F, -1.2F, 2.4F, 0.4F, -0.1F, 1.2F));
		hitboxes.add(createHitbox(1.4F, -1.2F, 2.4F, 0.4F, 0.6F, -0.25F));
		hitboxes.add(createHitbox(1.4F, -1.2F, 2.8F, 0.25F, 1.2F, 1.2F));

		// Each pair from here down differs only by swapping its last two arguments, such as
		// 1.2/-0.9 and -0.9/1.2, which gives mirror-image boxes.
		hitboxes.add(createHitbox(1.4F, -0.4F, 2.4F, 0.65F, -1, 1.2F));
		hitboxes.add(createHitbox(1.4F, -0.4F, 2.4F, 0.65F, 1.2F, -1));

		hitboxes.add(createHitbox(0, 5.2F, 1.2F, 1.2F, 1.2F, -0.9F));
		hitboxes.add(createHitbox(0, 5.2F, 1.2F, 1.2F, -0.9F, 1.2F));

		hitboxes.add(createHitbox(-5, 5.2F, 1.2F, 1.2F, 1.2F, -0.5F));
		hitboxes.add(createHitbox(-5, 5.2F, 1.2F, 1.2F, -0.5F, 1.2F));

		hitboxes.add(createHitbox(3.8F, -1.8F, 1.2F, 1, 0.6F, 0.6F));
		return hitboxes;
	}
}
