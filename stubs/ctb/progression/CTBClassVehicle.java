// Stand-in for the core mod's ctb.progression.CTBClassVehicle (a vehicle of a class, with the level it needs): only what the add-on calls.
package ctb.progression;

import net.minecraft.item.Item;

public class CTBClassVehicle {
	public String displayName;
	public final Item vehicleItem;
	public final int requiredLevel;

	public CTBClassVehicle(Item p0, String p1, int p2) {
		vehicleItem = p0;
		displayName = p1;
		requiredLevel = p2;
	}
	public int getRequiredLevel() { return requiredLevel; }
	public Item getVehicleItem() { return vehicleItem; }
}
