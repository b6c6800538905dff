// Stand-in for net.minecraft.util.text.TextFormatting: only what the add-on calls.
package net.minecraft.util.text;

public enum TextFormatting {
	GREEN, RED;
}
