// Stand-in for the core mod's ammunition item (the name ItemAmmo is invented): only what the add-on calls.
package ctb.items;

import net.minecraft.item.Item;

public class ItemAmmo extends Item {
	/** The cartridge a non-bullet ammo is made of (null for bullets). */
	public ItemAmmo cartridge;
	/** Rounds it holds. */
	public int maxAmmo;
	/** Model folder and name of its bullets. */
	public String modelType;
	public String resourceName;
	public AmmoType type = AmmoType.bullet;

	public ItemAmmo(String resourceName, int maxAmmo, String modelType) {
		this.resourceName = resourceName;
		this.maxAmmo = maxAmmo;
		this.modelType = modelType;
	}
}
