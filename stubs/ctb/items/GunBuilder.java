// Stand-in for the core mod's ctb.items.GunBuilder: only what the add-on calls.
package ctb.items;

public class GunBuilder {

	/** A gun's fire modes: bolt action, semi-automatic, automatic. */
	public enum FireModes {
		bolt, semi, auto;
	}
}
