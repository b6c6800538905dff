// Stand-in for ctb.items.ItemGun: only what the add-on calls.
package ctb.items;

import ctb.models.ModelBeardieBase;
import ctb.renders.item.RenderGun;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemGun extends Item {
	public ItemAmmo[] ammo;
	public String baseName;
	public Item defaultScope;
	public ItemGun.GunType gType;
	public ModelBeardieBase model;
	public RenderGun renderGun;
	public String resourceName;
	public GunStats stats;
	public void createNBTData(ItemStack p0) { }
	public ItemAttachment getBarrel(ItemStack p0) { return null; }
	public int getMaxAmmo() { return 0; }
	public String getResourceLocation() { return null; }

	public enum GunType {
		flamethrower, rifle, rocket;
	}
}
