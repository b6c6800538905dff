// Stand-in for the core mod's ctb.renders.item.RenderGun: only what the add-on calls.
package ctb.renders.item;

import ctb.items.ItemGun;
import ctb.models.ModelBeardieBase;
import java.util.HashMap;
import net.minecraft.item.Item;

public class RenderGun {
	public boolean loadedModel;
	/** The advanced model; plain: there is none. */
	public Object model_bmod;
	/** One RenderGun per gun item (ItemGun's constructor puts it here). */
	public static HashMap<Item, Object> renders = new HashMap<Item, Object>();

	/** Gives the gun a plain model (if it has none) and marks it loaded. */
	public void loadGunModel(ItemGun p0) {
		if(p0.model == null) p0.model = new ModelBeardieBase();
		loadedModel = true;
	}
}
