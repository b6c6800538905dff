/*
 * Describes one vehicle as two boxes from the inherited createHitbox helper: a hull and a second,
 * smaller box flagged with setTurretHitbox(0). All three hitbox sets return the same kind of fresh
 * two-element list from getMainHitbox.
 */
package mitavex.common.entity.hitboxes.germany;

import mitavex.common.entity.hitboxes.HitboxModel;
import mitavex.common.entity.hitboxes.VehicleHitbox;

import java.util.ArrayList;

public class Panzer1 extends HitboxModel{

    @Override
    public double getFrontLength(){
        return 2.7;
    }

    @Override
    public double getBackLength(){
        // 2.7f widens to about 2.7000000477 as a double, a hair above the 2.7 front length.
        return 2.7f;
    }

    @Override
	public ArrayList<VehicleHitbox> getMainHitbox(){
		ArrayList<VehicleHitbox> hitboxes = new ArrayList<VehicleHitbox>();

        hitboxes.add(createHitbox(2.7f,2.7f, 0, 1.45f, 1.2f,1.2f));
        hitboxes.add(createHitbox(0.9f,0.7f, 0.95f, 0.45f, 0.6f,0.6f).setTurretHitbox(0));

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
