// Stand-in for the core mod's creative tab type (the name CTBCreativeTab is invented): only what the add-on calls.
package ctb;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class CTBCreativeTab extends CreativeTabs {
	/** The item shown as the tab's icon. */
	public Item item;
	/** Plain: the tab's label. */
	public final String label;

	public CTBCreativeTab(String label) { this.label = label; }
}
