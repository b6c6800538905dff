// Stand-in for net.minecraft.util.ActionResult: only what the add-on calls.
package net.minecraft.util;

public class ActionResult<T> {
	public ActionResult(EnumActionResult p0, T p1) { }
}
