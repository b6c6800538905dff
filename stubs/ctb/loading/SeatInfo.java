// Stand-in for ctb.loading.SeatInfo: only what the add-on calls.
package ctb.loading;

import ctb.items.ItemGun;
import net.minecraft.item.Item;

public class SeatInfo {
	public SeatInfo(float p0, float p1, float p2, float p3, float p4) { }
	public SeatInfo(float p0, float p1, float p2, float p3, float p4, boolean p5) { }
	public int getAmmoType() { return 0; }
	public ItemGun getMGItem() { return null; }
	public float getYawMax() { return 0F; }
	public float getYawMin() { return 0F; }
	public float getxOffset() { return 0F; }
	public float getyOffset() { return 0F; }
	public float getzOffset() { return 0F; }
	public boolean isDriver() { return false; }
	public boolean isMGSeat() { return false; }
	public SeatInfo setMG(Item p0, int p1) { return null; }
}
