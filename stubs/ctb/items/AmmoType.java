// Stand-in for ctb.items.AmmoType: only what the add-on calls.
package ctb.items;

public enum AmmoType {
	bullet;
}
