// Stand-in for ctb.progression.CTBClassGun: only what the add-on calls.
package ctb.progression;

import net.minecraft.item.Item;

public class CTBClassGun {
	public int rpmmod;
	public CTBClassGun(Item p0, String p1, String p2, double p3, int p4) { }
	public void setAmmo(Item p0, int p1) { }
	public void setBarrel(Item p0) { }
	public void setDescription(String p0) { }
}
