// Stand-in for net.minecraft.util.EnumHandSide: only what the add-on calls.
package net.minecraft.util;

public enum EnumHandSide {
	;
}
