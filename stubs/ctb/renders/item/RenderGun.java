// Stand-in for ctb.renders.item.RenderGun: only what the add-on calls.
package ctb.renders.item;

import ctb.items.ItemGun;
import java.util.HashMap;
import net.minecraft.item.Item;

public class RenderGun {
	public boolean loadedModel;
	public Object model_bmod;
	public static HashMap<Item, Object> renders;
	public void loadGunModel(ItemGun p0) { }
}
