/*
 * Gives one vehicle a single box built by the inherited createHitbox helper from the same 3.6 and
 * 3.8 used as its front and back lengths. All three hitbox getters return a new one-element list
 * from getMainHitbox.
 */
package mitavex.common.entity.hitboxes.germany;

import mitavex.common.entity.hitboxes.HitboxModel;
import mitavex.common.entity.hitboxes.VehicleHitbox;

import java.util.ArrayList;

public class Sdkfz7 extends HitboxModel{

    @Override
    public double getFrontLength(){
        return 3.6f;
    }

    @Override
    public double getBackLength(){
        return 3.8f;
    }

    @Override
	public ArrayList<VehicleHitbox> getMainHitbox(){
		ArrayList<VehicleHitbox> hitboxes = new ArrayList<VehicleHitbox>();

        hitboxes.add(createHitbox(3.6f,3.8f, 0, 2f, 1.2f,1.2f));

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
