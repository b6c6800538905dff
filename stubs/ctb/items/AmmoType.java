// Stand-in for the core mod's ctb.items.AmmoType: only what the add-on calls.
package ctb.items;

public enum AmmoType {
	bullet;
}
