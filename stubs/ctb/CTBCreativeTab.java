// Stand-in for ctb.CTBCreativeTab: only what the add-on calls.
package ctb;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class CTBCreativeTab extends CreativeTabs {
	public Item item;
}
