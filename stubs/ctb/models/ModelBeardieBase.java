// Stand-in for ctb.models.ModelBeardieBase: only what the add-on calls.
package ctb.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;

public class ModelBeardieBase extends ModelBase {
	public float flamePosX;
	public float flamePosY;
	public float flamePosZ;
	public float mOffX;
	public float mOffY;
	public float mOffZ;
	public float whOffX;
	public float whOffY;
	public float whOffZ;
	public void renderAmmo(Entity p0) { }
	public void renderLoadedBullets(Entity p0) { }
}
