// Stand-in for ctb.items.GunBuilder: only what the add-on calls.
package ctb.items;

public class GunBuilder {

	public enum FireModes {
		bolt;
	}
}
