// Stand-in for ctb.progression.CTBClassVehicle: only what the add-on calls.
package ctb.progression;

import net.minecraft.item.Item;

public class CTBClassVehicle {
	public String displayName;
	public CTBClassVehicle(Item p0, String p1, int p2) { }
	public int getRequiredLevel() { return 0; }
	public Item getVehicleItem() { return null; }
}
