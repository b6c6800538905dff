// Stand-in for the core mod's ctb.models.ModelFlame: only what the add-on calls.
package ctb.models;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ModelFlame {
	public ModelFlame() { }
	/** Draws nothing. */
	public void render(Item p0, Object p1, ItemStack p2, float p3, float p4, float p5) { }
}
