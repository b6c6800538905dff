// Stand-in for the core mod's ctb.recipes.Recipes: only what the add-on calls.
package ctb.recipes;

import java.util.HashMap;
import java.util.LinkedHashMap;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Recipes {
	/** Recipes given: by nation, the item made and what it costs. */
	public static final HashMap<String, LinkedHashMap<Item, ItemStack[]>> recipes = new HashMap<String, LinkedHashMap<Item, ItemStack[]>>();

	public static void addRecipeFor(String p0, Item p1, ItemStack[] p2) {
		LinkedHashMap<Item, ItemStack[]> forNation = recipes.get(p0);
		if(forNation == null) {
			forNation = new LinkedHashMap<Item, ItemStack[]>();
			recipes.put(p0, forNation);
		}
		forNation.put(p1, p2);
	}
}
