// Stand-in for ctb.progression.CTBClassItem: only what the add-on calls.
package ctb.progression;

import net.minecraft.item.Item;

public class CTBClassItem {
	public CTBClassItem(Item p0, String p1, String p2, double p3) { }
	public void setDescription(String p0) { }
}
