// Stand-in for net.minecraft.util.math.MathHelper: only what the add-on calls.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76126_a(float p0) { return 0F; }
	public static int func_76128_c(double p0) { return 0; }
	public static float func_76131_a(float p0, float p1, float p2) { return 0F; }
	public static double func_76132_a(double p0, double p1) { return 0D; }
	public static float func_76133_a(double p0) { return 0F; }
	public static float func_76134_b(float p0) { return 0F; }
	public static double func_76138_g(double p0) { return 0D; }
}
