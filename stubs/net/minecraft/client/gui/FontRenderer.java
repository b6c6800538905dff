// Stand-in for Minecraft 1.12.2's FontRenderer: draws nothing but keeps every string drawn; 6 pixels a character.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	public int field_78288_b = 9;
	// Plain: every string drawn, in order.
	public final List<String> drawn = new ArrayList<String>();

	// drawStringWithShadow: keeps the text; gives the x where it ends.
	public int func_175063_a(String p0, float p1, float p2, int p3) {
		drawn.add(p0);
		return (int) p1 + func_78256_a(p0);
	}

	// getStringWidth: 6 per character; a formatting code ('\u00a7' and the character after it) takes no room.
	public int func_78256_a(String p0) {
		if (p0 == null) return 0;
		int width = 0;
		for (int i = 0; i < p0.length(); i++) {
			if (p0.charAt(i) == '\u00a7' && i + 1 < p0.length()) i++;
			else width += 6;
		}
		return width;
	}
}
