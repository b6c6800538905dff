// Stand-in for net.minecraft.util.EnumActionResult: only what the add-on calls.
package net.minecraft.util;

public enum EnumActionResult {
	SUCCESS;
}
