// Stand-in for net.minecraft.util.EnumHand: only what the add-on calls.
package net.minecraft.util;

public enum EnumHand {
	MAIN_HAND;
}
