// Stand-in for the core mod's ctb.items.ItemAttachment: only what the add-on calls.
package ctb.items;

import ctb.models.ModelBeardieBase;
import net.minecraft.item.Item;

public class ItemAttachment extends Item {
	/** Plain: an attachment has no model of its own. */
	public ModelBeardieBase getModelForGun(ItemGun p0) { return null; }
}
