// Stand-in for Minecraft 1.12.2's Vec3d: an immutable double vector; only what the add-on calls.
package net.minecraft.util.math;

/**
 * Unlike Minecraft's Vec3d, this stub has no equals or hashCode, so vectors compare by identity,
 * and its constructor keeps -0.0 where Minecraft's turns it into 0.0.
 */
public class Vec3d {
	public final double field_72448_b; // y
	public final double field_72449_c; // z
	public final double field_72450_a; // x

	public Vec3d(Vec3i p0) { this(p0.func_177958_n(), p0.func_177956_o(), p0.func_177952_p()); }

	public Vec3d(double p0, double p1, double p2) {
		field_72450_a = p0;
		field_72448_b = p1;
		field_72449_c = p2;
	}

	// add(Vec3d)
	public Vec3d func_178787_e(Vec3d p0) { return func_72441_c(p0.field_72450_a, p0.field_72448_b, p0.field_72449_c); }
	// subtract(Vec3d)
	public Vec3d func_178788_d(Vec3d p0) { return func_72441_c(-p0.field_72450_a, -p0.field_72448_b, -p0.field_72449_c); }
	// scale
	public Vec3d func_186678_a(double p0) { return new Vec3d(field_72450_a * p0, field_72448_b * p0, field_72449_c * p0); }
	// dotProduct
	public double func_72430_b(Vec3d p0) { return field_72450_a * p0.field_72450_a + field_72448_b * p0.field_72448_b + field_72449_c * p0.field_72449_c; }
	// crossProduct
	public Vec3d func_72431_c(Vec3d p0) {
		return new Vec3d(field_72448_b * p0.field_72449_c - field_72449_c * p0.field_72448_b,
				field_72449_c * p0.field_72450_a - field_72450_a * p0.field_72449_c,
				field_72450_a * p0.field_72448_b - field_72448_b * p0.field_72450_a);
	}
	// normalize: a (near) zero vector gives the zero vector
	public Vec3d func_72432_b() {
		double len = func_72433_c();
		return len < 1.0E-4D ? new Vec3d(0D, 0D, 0D) : new Vec3d(field_72450_a / len, field_72448_b / len, field_72449_c / len);
	}
	// length
	public double func_72433_c() { return Math.sqrt(func_72430_b(this)); }
	// distanceTo
	public double func_72438_d(Vec3d p0) {
		double dx = p0.field_72450_a - field_72450_a;
		double dy = p0.field_72448_b - field_72448_b;
		double dz = p0.field_72449_c - field_72449_c;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
	// add(x, y, z)
	public Vec3d func_72441_c(double p0, double p1, double p2) { return new Vec3d(field_72450_a + p0, field_72448_b + p1, field_72449_c + p2); }

	@Override
	public String toString() {
		return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
	}
}
