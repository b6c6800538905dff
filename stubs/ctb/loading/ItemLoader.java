// Stand-in for ctb.loading.ItemLoader: only what the add-on calls.
package ctb.loading;

public class ItemLoader {
	public static void addName(String p0, String p1, String p2) { }
}
