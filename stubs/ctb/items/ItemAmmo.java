// Stand-in for ctb.items.ItemAmmo: only what the add-on calls.
package ctb.items;

import net.minecraft.item.Item;

public class ItemAmmo extends Item {
	public ItemAmmo cartridge;
	public int maxAmmo;
	public String modelType;
	public String resourceName;
	public AmmoType type;
}
