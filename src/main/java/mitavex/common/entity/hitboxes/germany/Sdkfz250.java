/*
 * Builds one vehicle's collision shape from six boxes made by the inherited createHitbox helper,
 * with front and back extents of 3.6 and 3.7. The walking and complex sets reuse getMainHitbox,
 * which returns a new list on each call.
 */
package mitavex.common.entity.hitboxes.germany;

import mitavex.common.entity.hitboxes.HitboxModel;
import mitavex.common.entity.hitboxes.VehicleHitbox;

import java.util.ArrayList;

public class Sdkfz250 extends HitboxModel{

    @Override
    public double getFrontLength(){
        return 3.6f;
    }

    @Override
    public double getBackLength(){
        return 3.7f;
    }
    
    @Override
	public ArrayList<VehicleHitbox> getMainHitbox(){
		ArrayList<VehicleHitbox> hitboxes = new ArrayList<VehicleHitbox>();

        hitboxes.add(createHitbox(3.6f, 3.0f, 0, 1.8f, 1.4f,1.4f));
        hitboxes.add(createHitbox(0.6f, 0.2f,1.8f, 0.6f, 1.4f,1.4f));
        hitboxes.add(createHitbox(0.4f, 0.2f,2.4f, 0.5f, 0.6f,0.6f));
        hitboxes.add(createHitbox(-2.5f, 2.8f,1.8f, 0.6f, 1.4f,1.4f));
        // This line and the next differ only in which of the last two arguments is -1.0, so they
        // form a mirrored pair.
        hitboxes.add(createHitbox(0.6f, 2.8f,1.8f, 0.6f, -1.0f,1.4f));
        hitboxes.add(createHitbox(0.6f, 2.8f,1.8f, 0.6f, 1.4f,-1.0f));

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
