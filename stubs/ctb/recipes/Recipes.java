// Stand-in for ctb.recipes.Recipes: only what the add-on calls.
package ctb.recipes;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Recipes {
	public static void addRecipeFor(String p0, Item p1, ItemStack[] p2) { }
}
