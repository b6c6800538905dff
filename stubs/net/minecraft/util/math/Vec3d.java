// Stand-in for net.minecraft.util.math.Vec3d: only what the add-on calls.
package net.minecraft.util.math;

public class Vec3d {
	public final double field_72448_b = 0D;
	public final double field_72449_c = 0D;
	public final double field_72450_a = 0D;
	public Vec3d(Vec3i p0) { }
	public Vec3d(double p0, double p1, double p2) { }
	public Vec3d func_178787_e(Vec3d p0) { return null; }
	public Vec3d func_178788_d(Vec3d p0) { return null; }
	public Vec3d func_186678_a(double p0) { return null; }
	public double func_72430_b(Vec3d p0) { return 0D; }
	public Vec3d func_72431_c(Vec3d p0) { return null; }
	public Vec3d func_72432_b() { return null; }
	public double func_72433_c() { return 0D; }
	public double func_72438_d(Vec3d p0) { return 0D; }
	public Vec3d func_72441_c(double p0, double p1, double p2) { return null; }
}
