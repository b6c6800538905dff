// Stand-in for Minecraft 1.12.2's MathHelper: only what the add-on calls.
package net.minecraft.util.math;

public class MathHelper {
	// sin (radians)
	public static float func_76126_a(float p0) { return (float) Math.sin(p0); }
	// floor
	public static int func_76128_c(double p0) { return (int) Math.floor(p0); }
	// clamp(value, min, max)
	public static float func_76131_a(float p0, float p1, float p2) { return p0 < p1 ? p1 : (p0 > p2 ? p2 : p0); }
	// absMax: the larger of the two absolute values
	public static double func_76132_a(double p0, double p1) {
		double a = Math.abs(p0);
		double b = Math.abs(p1);
		return a > b ? a : b;
	}
	// sqrt
	public static float func_76133_a(double p0) { return (float) Math.sqrt(p0); }
	// cos (radians)
	public static float func_76134_b(float p0) { return (float) Math.cos(p0); }
	// wrapDegrees: into [-180, 180)
	public static double func_76138_g(double p0) {
		double d = p0 % 360.0D;
		if (d >= 180.0D) d -= 360.0D;
		if (d < -180.0D) d += 360.0D;
		return d;
	}
}
