// Stand-in for the core mod's ctb.items.ItemGun: only what the add-on calls.
package ctb.items;

import ctb.models.ModelBeardieBase;
import ctb.renders.item.RenderGun;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemGun extends Item {
	/** The ammo it takes; ammo[0] is the default. */
	public ItemAmmo[] ammo;
	public String baseName;
	public Item defaultScope;
	public ItemGun.GunType gType;
	/** Its model; made by its RenderGun's loadGunModel. */
	public ModelBeardieBase model;
	public RenderGun renderGun;
	public String resourceName;
	public GunStats stats;

	/** Plain: a gun of that name, type, stats and ammo, with a RenderGun put in RenderGun.renders. */
	public ItemGun(String baseName, ItemGun.GunType gType, GunStats stats, ItemAmmo... ammo) {
		this.baseName = baseName;
		this.resourceName = baseName;
		this.gType = gType;
		this.stats = stats;
		this.ammo = ammo;
		func_77625_d(1);
		RenderGun.renders.put(this, new RenderGun());
	}

	/** Gives the stack a tag (kept if it has one) holding a full load of the default ammo. */
	public void createNBTData(ItemStack p0) {
		NBTTagCompound tag = p0.func_77978_p();
		if(tag == null) {
			tag = new NBTTagCompound();
			p0.setTagCompound(tag);
		}
		tag.func_74768_a("ammoType", 0);
		tag.func_74768_a("ammo", getMaxAmmo());
	}

	/** Plain: no barrel attachment. */
	public ItemAttachment getBarrel(ItemStack p0) { return null; }

	/** The default ammo's capacity (ammo[0].maxAmmo), 0 without ammo. */
	public int getMaxAmmo() { return ammo != null && ammo.length > 0 ? ammo[0].maxAmmo : 0; }

	/** The domain of its sounds and resources. */
	public String getResourceLocation() { return "ctb"; }

	/** Kinds of gun (mg and smg are plain additions for the machine guns and submachine guns). */
	public enum GunType {
		flamethrower, rifle, rocket, mg, smg;
	}
}
