// Stand-in for Minecraft 1.12.2's ActionResult: an outcome and a value; only what the add-on calls.
package net.minecraft.util;

public class ActionResult<T> {
	private final EnumActionResult type;
	private final T result;

	public ActionResult(EnumActionResult p0, T p1) {
		type = p0;
		result = p1;
	}

	// Plain helpers.
	public EnumActionResult getType() { return type; }
	public T getResult() { return result; }
}
