// Stand-in for the core mod's ctb.progression.CTBClassItem (an item of a class's loadout): only what the add-on calls.
package ctb.progression;

import net.minecraft.item.Item;

public class CTBClassItem {
	public final Item item;
	public final String displayName;
	public final String shortName;
	public final double weight;
	public String description;

	public CTBClassItem(Item p0, String p1, String p2, double p3) {
		item = p0;
		displayName = p1;
		shortName = p2;
		weight = p3;
	}
	public void setDescription(String p0) { description = p0; }
}
