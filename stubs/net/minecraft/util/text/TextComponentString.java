// Stand-in for net.minecraft.util.text.TextComponentString: only what the add-on calls.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
	public TextComponentString(String p0) { }
}
