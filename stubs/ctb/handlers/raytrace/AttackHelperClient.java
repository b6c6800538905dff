// Stand-in for the core mod's ctb.handlers.raytrace.AttackHelperClient: only what the add-on calls.
package ctb.handlers.raytrace;

import ctb.items.ItemGun;
import java.util.ArrayList;
import net.minecraft.entity.player.EntityPlayer;

public class AttackHelperClient {
	/** The gun it was made for. */
	public final ItemGun gun;

	public AttackHelperClient(ItemGun p0) { gun = p0; }

	/** Plain: traces nothing and returns an empty list of hits. */
	public ArrayList<HitEntity> attack(EntityPlayer p0, double p1, boolean p2, float p3, float p4) { return new ArrayList<HitEntity>(); }
}
