// Stand-in for ctb.items.GunStats: only what the add-on calls.
package ctb.items;

public class GunStats {
	public int[] delay;
	public GunBuilder.FireModes[] fireModes;
}
