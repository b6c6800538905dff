// Stand-in for the core mod's ctb.progression.CTBClassGun (a gun of a class's loadout): only what the add-on calls.
package ctb.progression;

import java.util.LinkedHashMap;
import net.minecraft.item.Item;

public class CTBClassGun {
	public final Item gun;
	public final String displayName;
	public final String shortName;
	public final double weight;
	public final int year;
	public int rpmmod;
	/** Ammo items and how many of each, in the order given. */
	public final LinkedHashMap<Item, Integer> ammo = new LinkedHashMap<Item, Integer>();
	public Item barrel;
	public String description;

	public CTBClassGun(Item p0, String p1, String p2, double p3, int p4) {
		gun = p0;
		displayName = p1;
		shortName = p2;
		weight = p3;
		year = p4;
	}
	public void setAmmo(Item p0, int p1) { ammo.put(p0, p1); }
	public void setBarrel(Item p0) { barrel = p0; }
	public void setDescription(String p0) { description = p0; }
}
