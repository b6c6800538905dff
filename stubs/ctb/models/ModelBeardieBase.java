// Stand-in for the core mod's ctb.models.ModelBeardieBase: only what the add-on calls.
package ctb.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;

public class ModelBeardieBase extends ModelBase {
	/** Muzzle flame position, model offsets and wheel offsets; 0 by default. */
	public float flamePosX;
	public float flamePosY;
	public float flamePosZ;
	public float mOffX;
	public float mOffY;
	public float mOffZ;
	public float whOffX;
	public float whOffY;
	public float whOffZ;
	/** Draw nothing. */
	public void renderAmmo(Entity p0) { }
	public void renderLoadedBullets(Entity p0) { }
}
