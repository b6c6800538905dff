// Stand-in for the core mod's ctb.loading.SeatInfo (a vehicle seat's place, yaw range and gun): only what the add-on calls.
package ctb.loading;

import ctb.items.ItemGun;
import net.minecraft.item.Item;

public class SeatInfo {
	public final float xOffset, yOffset, zOffset, yawMin, yawMax;
	public final boolean driver;
	/** The mounted gun (null: none) and its ammo type. */
	public Item mg;
	public int ammoType;

	public SeatInfo(float p0, float p1, float p2, float p3, float p4) { this(p0, p1, p2, p3, p4, false); }
	public SeatInfo(float p0, float p1, float p2, float p3, float p4, boolean p5) {
		xOffset = p0;
		yOffset = p1;
		zOffset = p2;
		yawMin = p3;
		yawMax = p4;
		driver = p5;
	}
	public int getAmmoType() { return ammoType; }
	/** The mounted gun, or null when there is none or it is not a gun. */
	public ItemGun getMGItem() { return mg instanceof ItemGun ? (ItemGun) mg : null; }
	public float getYawMax() { return yawMax; }
	public float getYawMin() { return yawMin; }
	public float getxOffset() { return xOffset; }
	public float getyOffset() { return yOffset; }
	public float getzOffset() { return zOffset; }
	public boolean isDriver() { return driver; }
	public boolean isMGSeat() { return getMGItem() != null; }
	public SeatInfo setMG(Item p0, int p1) {
		mg = p0;
		ammoType = p1;
		return this;
	}
}
