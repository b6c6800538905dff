// Stand-in for ctb.items.ItemAttachment: only what the add-on calls.
package ctb.items;

import ctb.models.ModelBeardieBase;
import net.minecraft.item.Item;

public class ItemAttachment extends Item {
	public ModelBeardieBase getModelForGun(ItemGun p0) { return null; }
}
