// Stand-in for ctb.handlers.raytrace.AttackHelperClient: only what the add-on calls.
package ctb.handlers.raytrace;

import ctb.items.ItemGun;
import java.util.ArrayList;
import net.minecraft.entity.player.EntityPlayer;

public class AttackHelperClient {
	public AttackHelperClient(ItemGun p0) { }
	public ArrayList<HitEntity> attack(EntityPlayer p0, double p1, boolean p2, float p3, float p4) { return null; }
}
