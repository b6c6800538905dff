// Stand-in for net.minecraft.util.math.AxisAlignedBB: only what the add-on calls.
package net.minecraft.util.math;

public class AxisAlignedBB {
	public final double field_72334_f = 0D;
	public final double field_72336_d = 0D;
	public final double field_72337_e = 0D;
	public final double field_72338_b = 0D;
	public final double field_72339_c = 0D;
	public final double field_72340_a = 0D;
	public AxisAlignedBB(double p0, double p1, double p2, double p3, double p4, double p5) { }
	public AxisAlignedBB func_72314_b(double p0, double p1, double p2) { return null; }
	public boolean func_72318_a(Vec3d p0) { return false; }
	public AxisAlignedBB func_72321_a(double p0, double p1, double p2) { return null; }
	public RayTraceResult func_72327_a(Vec3d p0, Vec3d p1) { return null; }
}
