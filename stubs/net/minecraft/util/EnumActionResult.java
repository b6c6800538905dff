// Stand-in for Minecraft 1.12.2's EnumActionResult: only what the add-on calls (with PASS and FAIL as in Minecraft).
package net.minecraft.util;

public enum EnumActionResult {
	SUCCESS, PASS, FAIL;
}
