// Stand-in for the core mod's ctb.loading.ItemLoader: only what the add-on calls.
package ctb.loading;

import java.util.LinkedHashMap;

public class ItemLoader {
	/** Display names given, by "domain:id". */
	public static final LinkedHashMap<String, String> names = new LinkedHashMap<String, String>();

	public static void addName(String p0, String p1, String p2) { names.put(p0 + ":" + p1, p2); }
}
