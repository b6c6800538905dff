// Stand-in for Minecraft 1.12.2's AxisAlignedBB: an immutable box; only what the add-on calls.
package net.minecraft.util.math;

public class AxisAlignedBB {
	public final double field_72334_f; // maxZ
	public final double field_72336_d; // maxX
	public final double field_72337_e; // maxY
	public final double field_72338_b; // minY
	public final double field_72339_c; // minZ
	public final double field_72340_a; // minX

	// Corners in any order.
	public AxisAlignedBB(double p0, double p1, double p2, double p3, double p4, double p5) {
		field_72340_a = Math.min(p0, p3);
		field_72338_b = Math.min(p1, p4);
		field_72339_c = Math.min(p2, p5);
		field_72336_d = Math.max(p0, p3);
		field_72337_e = Math.max(p1, p4);
		field_72334_f = Math.max(p2, p5);
	}

	// grow: widens both sides of each axis.
	public AxisAlignedBB func_72314_b(double p0, double p1, double p2) {
		return new AxisAlignedBB(field_72340_a - p0, field_72338_b - p1, field_72339_c - p2, field_72336_d + p0, field_72337_e + p1, field_72334_f + p2);
	}

	// contains: strictly inside.
	public boolean func_72318_a(Vec3d p0) {
		return p0.field_72450_a > field_72340_a && p0.field_72450_a < field_72336_d
				&& p0.field_72448_b > field_72338_b && p0.field_72448_b < field_72337_e
				&& p0.field_72449_c > field_72339_c && p0.field_72449_c < field_72334_f;
	}

	// expand: stretches the side each offset's sign points to.
	public AxisAlignedBB func_72321_a(double p0, double p1, double p2) {
		double minX = field_72340_a, minY = field_72338_b, minZ = field_72339_c;
		double maxX = field_72336_d, maxY = field_72337_e, maxZ = field_72334_f;
		if (p0 < 0D) minX += p0; else maxX += p0;
		if (p1 < 0D) minY += p1; else maxY += p1;
		if (p2 < 0D) minZ += p2; else maxZ += p2;
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	// calculateIntercept: the first point along start->end that lies on a face of the box (where the segment enters it
	// when start is outside), as a BLOCK result with that face as sideHit; null when the segment meets no face.
	public RayTraceResult func_72327_a(Vec3d p0, Vec3d p1) {
		double dx = p1.field_72450_a - p0.field_72450_a;
		double dy = p1.field_72448_b - p0.field_72448_b;
		double dz = p1.field_72449_c - p0.field_72449_c;
		double bestT = Double.POSITIVE_INFINITY;
		Vec3d best = null;
		String side = null;
		double[][] planes = {
			{0, field_72340_a}, {0, field_72336_d}, {1, field_72338_b}, {1, field_72337_e}, {2, field_72339_c}, {2, field_72334_f}
		};
		String[] names = {"west", "east", "down", "up", "north", "south"};
		for (int i = 0; i < 6; i++) {
			int axis = (int) planes[i][0];
			double c = planes[i][1];
			double a = axis == 0 ? p0.field_72450_a : axis == 1 ? p0.field_72448_b : p0.field_72449_c;
			double d = axis == 0 ? dx : axis == 1 ? dy : dz;
			if (d * d < 1.0E-14D) continue;
			double t = (c - a) / d;
			if (t < 0D || t > 1D || t >= bestT) continue;
			double x = axis == 0 ? c : p0.field_72450_a + dx * t;
			double y = axis == 1 ? c : p0.field_72448_b + dy * t;
			double z = axis == 2 ? c : p0.field_72449_c + dz * t;
			boolean inside = (axis == 0 || (x >= field_72340_a && x <= field_72336_d))
					&& (axis == 1 || (y >= field_72338_b && y <= field_72337_e))
					&& (axis == 2 || (z >= field_72339_c && z <= field_72334_f));
			if (inside) {
				bestT = t;
				best = new Vec3d(x, y, z);
				side = names[i];
			}
		}
		return best == null ? null : new RayTraceResult(RayTraceResult.Type.BLOCK, best, side, new BlockPos(0, 0, 0));
	}

	// Plain helper: the boxes overlap (strictly; touching faces do not count).
	public boolean intersects(AxisAlignedBB o) {
		return field_72340_a < o.field_72336_d && field_72336_d > o.field_72340_a
				&& field_72338_b < o.field_72337_e && field_72337_e > o.field_72338_b
				&& field_72339_c < o.field_72334_f && field_72334_f > o.field_72339_c;
	}

	@Override
	public String toString() {
		return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
	}
}
