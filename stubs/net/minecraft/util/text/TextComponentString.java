// Stand-in for Minecraft 1.12.2's TextComponentString: a plain text message; only what the add-on calls.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
	private final String text;

	public TextComponentString(String p0) { text = p0; }

	// Plain helper: the text.
	public String getUnformattedText() { return text; }

	@Override
	public String toString() {
		return text;
	}
}
