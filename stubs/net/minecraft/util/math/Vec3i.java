// Stand-in for net.minecraft.util.math.Vec3i: only what the add-on calls.
package net.minecraft.util.math;

public class Vec3i {
	public int func_177952_p() { return 0; }
	public int func_177956_o() { return 0; }
	public int func_177958_n() { return 0; }
}
