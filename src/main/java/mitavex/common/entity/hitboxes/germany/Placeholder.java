/*
 * Supplies a one-box hitbox model in which a single box from createHitbox serves as the main,
 * walking and complex hitbox, with front and back lengths both 1.0.
 */
package mitavex.common.entity.hitboxes.germany;

import mitavex.common.entity.hitboxes.HitboxModel;
import mitavex.common.entity.hitboxes.VehicleHitbox;

import java.util.ArrayList;

public class Placeholder extends HitboxModel {
	
    @Override
    public double getFrontLength() { return 1.0; }

    @Override
    public double getBackLength() { return 1.0; }

    @Override
    public ArrayList<VehicleHitbox> getMainHitbox() {
    	
        // Each call builds a new list, so callers never share one.
        ArrayList<VehicleHitbox> hitboxes = new ArrayList<>();
        hitboxes.add(this.createHitbox(1.2F, 1.2F, 0.0F, 2.0F, 1.2F, 1.2F));
        return hitboxes;
    }

    @Override
    public ArrayList<VehicleHitbox> getWalkingHitbox() { return this.getMainHitbox(); }

    @Override
    public ArrayList<VehicleHitbox> getComplexHitbox() { return this.getMainHitbox(); }

}
