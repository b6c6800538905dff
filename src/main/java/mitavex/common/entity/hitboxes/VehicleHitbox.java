/*
 * Models a vehicle's collision volume as six four-cornered faces. base_faces hold the shape
 * relative to the vehicle, and hitboxFaces hold the same corners rotated and moved into world
 * space. updateHitbox or getAdjustedHitbox must run before the queries, because pointIntersects,
 * rayCastIntersects, getIntersect and calculateIntercept read only hitboxFaces. The corner getters
 * read base_faces, and each hitbox setter writes one transformed corner into all three faces that
 * share it. The inner Vector, Plane and Line classes supply the segment-against-face math used by
 * the ray queries.
 */
package mitavex.common.entity.hitboxes;

import mitavex.common.entity.EntitySeat;
import mitavex.common.entity.EntityVehicle;

import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;

public class VehicleHitbox
{

	public VHFace[] base_faces;

	/** Hitbox moved to world position with yaw applied */
	public VHFace[] hitboxFaces;

	public int seatID = -1;
	private float thickness;

	public VehicleHitbox(float thickness)
	{
		this.thickness = thickness;
		// Default shape is a unit cube with faces in the order bottom (y=0), top (y=1), x=0, x=1,
		// z=1, z=0; every corner setter below relies on this face order and on each face's corner
		// order.
		this.base_faces = new VHFace[] { new VHFace(new Vec3d[] { new Vec3d(0, 0, 0), new Vec3d(1, 0, 0), new Vec3d(1, 0, 1), new Vec3d(0, 0, 1) }), new VHFace(new Vec3d[] { new Vec3d(0, 1, 0), new Vec3d(0, 1, 1), new Vec3d(1, 1, 1), new Vec3d(1, 1, 0) }), new VHFace(new Vec3d[] { new Vec3d(0, 0, 0), new Vec3d(0, 0, 1), new Vec3d(0, 1, 1), new Vec3d(0, 1, 0) }), new VHFace(new Vec3d[] { new Vec3d(1, 0, 0), new Vec3d(1, 1, 0), new Vec3d(1, 1, 1), new Vec3d(1, 0, 1) }), new VHFace(new Vec3d[] { new Vec3d(0, 0, 1), new Vec3d(1, 0, 1), new Vec3d(1, 1, 1), new Vec3d(0, 1, 1) }), new VHFace(new Vec3d[] { new Vec3d(0, 0, 0), new Vec3d(0, 1, 0), new Vec3d(1, 1, 0), new Vec3d(1, 0, 0) }) };
		// Built as separate face objects so that writing world positions into hitboxFaces never
		// changes the base shape.
		this.hitboxFaces = new VHFace[] { new VHFace(new Vec3d[] { new Vec3d(0, 0, 0), new Vec3d(1, 0, 0), new Vec3d(1, 0, 1), new Vec3d(0, 0, 1) }), new VHFace(new Vec3d[] { new Vec3d(0, 1, 0), new Vec3d(0, 1, 1), new Vec3d(1, 1, 1), new Vec3d(1, 1, 0) }), new VHFace(new Vec3d[] { new Vec3d(0, 0, 0), new Vec3d(0, 0, 1), new Vec3d(0, 1, 1), new Vec3d(0, 1, 0) }), new VHFace(new Vec3d[] { new Vec3d(1, 0, 0), new Vec3d(1, 1, 0), new Vec3d(1, 1, 1), new Vec3d(1, 0, 1) }), new VHFace(new Vec3d[] { new Vec3d(0, 0, 1), new Vec3d(1, 0, 1), new Vec3d(1, 1, 1), new Vec3d(0, 1, 1) }), new VHFace(new Vec3d[] { new Vec3d(0, 0, 0), new Vec3d(0, 1, 0), new Vec3d(1, 1, 0), new Vec3d(1, 0, 0) }) };
	}

	public VehicleHitbox(VHFace[] faces, float thickness)
	{
		this(thickness);
		// base_faces keeps the caller's array, while each hitbox face is built from a fresh array
		// of the same corners, so the two sets don't share face objects; custom faces must follow
		// the default cube's face and corner layout for the named corners to line up.
		this.base_faces = faces;
		this.hitboxFaces = new VHFace[faces.length];
		for (int i = 0; i < faces.length; i++)
			this.hitboxFaces[i] = new VHFace(faces[i].points.toArray(new Vec3d[0]));
	}

	/**
	 * Returns this for chaining; a non-negative id makes getAdjustedVector rotate the box about
	 * that seat and turret instead of the vehicle.
	 */
	public VehicleHitbox setTurretHitbox(int seatID)
	{
		this.seatID = seatID;
		return this;
	}

	/**
	 * Corner getters read base_faces, so they give local offsets, not world points; for the
	 * default cube getBottomLeft is (1,0,0) and getFrontBottomLeft is (0,0,0).
	 */
	public Vec3d getBottomLeft()
	{
		return base_faces[0].points.get(1);
	}

	public Vec3d getBottomRight()
	{
		return base_faces[0].points.get(2);
	}

	public Vec3d getTopLeft()
	{
		return base_faces[1].points.get(3);
	}

	public Vec3d getTopRight()
	{
		return base_faces[1].points.get(2);
	}

	public Vec3d getFrontBottomLeft()
	{
		return base_faces[0].points.get(0);
	}

	public Vec3d getFrontBottomRight()
	{
		return base_faces[0].points.get(3);
	}

	public Vec3d getFrontTopLeft()
	{
		return base_faces[1].points.get(0);
	}

	public Vec3d getFrontTopRight()
	{
		return base_faces[1].points.get(1);
	}

	/**
	 * A corner belongs to three faces, so it is written to all three: (1,0,0) is index 1 of face
	 * 0, index 0 of face 3 and index 3 of face 5. Updating only one would leave the faces
	 * disagreeing and skew the inside tests.
	 */
	public void setBottomLeft(Vec3d point)
	{
		base_faces[0].points.set(1, point);
		base_faces[3].points.set(0, point);
		base_faces[5].points.set(3, point);
	}

	public void setBottomRight(Vec3d point)
	{
		base_faces[0].points.set(2, point);
		base_faces[3].points.set(3, point);
		base_faces[4].points.set(1, point);
	}

	public void setTopLeft(Vec3d point)
	{
		base_faces[1].points.set(3, point);
		base_faces[3].points.set(1, point);
		base_faces[5].points.set(2, point);
	}

	public void setTopRight(Vec3d point)
	{
		base_faces[1].points.set(2, point);
		base_faces[3].points.set(2, point);
		base_faces[4].points.set(2, point);
	}

	public void setFrontBottomLeft(Vec3d point)
	{
		base_faces[0].points.set(0, point);
		base_faces[2].points.set(0, point);
		base_faces[5].points.set(0, point);
	}

	public void setFrontBottomRight(Vec3d point)
	{
		base_faces[0].points.set(3, point);
		base_faces[2].points.set(1, point);
		base_faces[4].points.set(0, point);
	}

	public void setFrontTopLeft(Vec3d point)
	{
		base_faces[1].points.set(0, point);
		base_faces[2].points.set(3, point);
		base_faces[5].points.set(1, point);
	}

	public void setFrontTopRight(Vec3d point)
	{
		base_faces[1].points.set(1, point);
		base_faces[2].points.set(2, point);
		base_faces[4].points.set(3, point);
	}

	/**
	 * Same index map as the base setters, applied to the world-space faces.
	 */
	public void setHitboxBottomLeft(Vec3d point)
	{
		hitboxFaces[0].points.set(1, point);
		hitboxFaces[3].points.set(0, point);
		hitboxFaces[5].points.set(3, point);
	}

	public void setHitboxBottomRight(Vec3d point)
	{
		hitboxFaces[0].points.set(2, point);
		hitboxFaces[3].points.set(3, point);
		hitboxFaces[4].points.set(1, point);
	}

	public void setHitboxTopLeft(Vec3d point)
	{
		hitboxFaces[1].points.set(3, point);
		hitboxFaces[3].points.set(1, point);
		hitboxFaces[5].points.set(2, point);
	}

	public void setHitboxTopRight(Vec3d point)
	{
		hitboxFaces[1].points.set(2, point);
		hitboxFaces[3].points.set(2, point);
		hitboxFaces[4].points.set(2, point);
	}

	public void setHitboxFrontBottomLeft(Vec3d point)
	{
		hitboxFaces[0].points.set(0, point);
		hitboxFaces[2].points.set(0, point);
		hitboxFaces[5].points.set(0, point);
	}

	public void setHitboxFrontBottomRight(Vec3d point)
	{
		hitboxFaces[0].points.set(3, point);
		hitboxFaces[2].points.set(1, point);
		hitboxFaces[4].points.set(0, point);
	}

	public void setHitboxFrontTopLeft(Vec3d point)
	{
		hitboxFaces[1].points.set(0, point);
		hitboxFaces[2].points.set(3, point);
		hitboxFaces[5].points.set(1, point);
	}

	public void setHitboxFrontTopRight(Vec3d point)
	{
		hitboxFaces[1].points.set(1, point);
		hitboxFaces[2].points.set(2, point);
		hitboxFaces[4].points.set(3, point);
	}

	/**
	 * Faces 0 and 1 together hold all eight corners of hb, so this asks whether any corner of hb
	 * lies inside this box after this box is shifted by (x, y, z).
	 */
	public boolean hitboxIntersects(VehicleHitbox hb, double x, double y, double z)
	{
		VHFace face1 = hb.hitboxFaces[0];
		VHFace face2 = hb.hitboxFaces[1];

		return (pointIntersectsOffset(face1.points.get(0), x, y, z) || pointIntersectsOffset(face1.points.get(1), x, y, z) || pointIntersectsOffset(face1.points.get(2), x, y, z) || pointIntersectsOffset(face1.points.get(3), x, y, z) || pointIntersectsOffset(face2.points.get(0), x, y, z) || pointIntersectsOffset(face2.points.get(1), x, y, z) || pointIntersectsOffset(face2.points.get(2), x, y, z) || pointIntersectsOffset(face2.points.get(3), x, y, z));
	}

	/**
	 * A point counts as inside when, for every face, the vector from the point to that face's
	 * first corner does not point against the face normal. That works for a convex box whose
	 * normals face outward. A point exactly on a first corner gives 0/0, a NaN that fails the
	 * comparison, so that face passes.
	 */
	public boolean pointIntersects(Vec3d point)
	{
		for (VHFace face : hitboxFaces)
		{
			Vec3d p2f = face.points.get(0).func_178788_d(point);
			double dot = p2f.func_72430_b(face.getNormal()) / p2f.func_72433_c();
			// Small negative tolerance so points lying on a face still count as inside despite
			// rounding.
			double bound = -1E-15;
			if (dot < bound)
				return false;
		}
		return true;
	}

	/**
	 * A finite segment from start to end, not an infinite ray.
	 */
	class Line
	{
		Vector start, end;

		Line(Vector start, Vector end)
		{
			this.start = start;
			this.end = end;
		}

		Vector intersectionWithPlane(Plane plane)
		{
			Vector direction = this.end.subtract(this.start);
			double denominator = plane.normal.dotProduct(direction);

			// A segment parallel to the face plane never crosses it.
			if (denominator == 0.0)
				return null;

			// t is the fraction along the segment where the plane is met: a plane at y=1 with the
			// segment from y=0 to y=4 gives t = 1/4.
			double t = plane.normal.dotProduct(plane.points[0].subtract(this.start)) / denominator;

			// Hits before the start or past the end are discarded.
			if (t < 0.0 || t > 1.0)
				return null;

			return this.start.add(direction.scale(t));
		}
	}

	class Plane
	{
		Vector[] points;
		Vector normal;

		Plane(Vector[] points)
		{
			this.points = points;
			// Normal comes from the first three corners; for the default bottom face
			// (1,0,0)×(1,0,1) gives (0,-1,0), pointing out of the cube.
			this.normal = points[1].subtract(points[0]).crossProduct(points[2].subtract(points[0])).normalize();
		}

		boolean contains(Vector point)
		{
			// Assumes exactly four corners in winding order around a convex face; the point is
			// inside when it lies on the same side of all four edges relative to the normal.
			for (int i = 0; i < 4; ++i)
			{
				Vector edge = points[(i + 1) % 4].subtract(points[i]);
				Vector toPoint = point.subtract(points[i]);

				if (normal.dotProduct(edge.crossProduct(toPoint)) < 0.0)
					return false;
			}
			return true;
		}
	}

	class Vector
	{
		double x, y, z;

		Vector(Vec3d vec)
		{
			this.x = vec.field_72450_a;
			this.y = vec.field_72448_b;
			this.z = vec.field_72449_c;
		}

		Vector(double x, double y, double z)
		{
			this.x = x;
			this.y = y;
			this.z = z;
		}

		double distanceTo(Vector v)
		{
			double dx = v.x - this.x;
			double dy = v.y - this.y;
			double dz = v.z - this.z;
			return MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
		}

		Vector add(Vector v)
		{
			return new Vector(x + v.x, y + v.y, z + v.z);
		}

		Vector subtract(Vector v)
		{
			return new Vector(x - v.x, y - v.y, z - v.z);
		}

		double dotProduct(Vector v)
		{
			return x * v.x + y * v.y + z * v.z;
		}

		Vector crossProduct(Vector v)
		{
			return new Vector(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x);
		}

		Vector normalize()
		{
			// A zero-length vector divides 0 by 0 and yields NaN components.
			double magnitude = Math.sqrt(x * x + y * y + z * z);
			return new Vector(x / magnitude, y / magnitude, z / magnitude);
		}

		Vector scale(double scalar)
		{
			return new Vector(x * scalar, y * scalar, z * scalar);
		}
	}

	/**
	 * Returns on the first face the segment crosses, whatever its distance from the start.
	 */
	public boolean rayCastIntersects(Vec3d point, Vec3d end)
	{
		Vector startVec = new Vector(point);
		Vector endVec = new Vector(end);
		Line line = new Line(startVec, endVec);

		for (VHFace face : hitboxFaces)
		{
			Plane plane = new Plane(new Vector[] { new Vector(face.points.get(0)), new Vector(face.points.get(1)), new Vector(face.points.get(2)), new Vector(face.points.get(3)) });

			Vector inter = line.intersectionWithPlane(plane);
			if (inter != null && plane.contains(inter))
			{
				return true;
			}
		}

		return false;
	}

	public Vec3d getIntersect(Vec3d point, Vec3d end)
	{
		Vector startVec = new Vector(point);
		Vector endVec = new Vector(end);
		Line line = new Line(startVec, endVec);
		Vector intersect = null;

		for (VHFace face : hitboxFaces)
		{
			Plane plane = new Plane(new Vector[] { new Vector(face.points.get(0)), new Vector(face.points.get(1)), new Vector(face.points.get(2)), new Vector(face.points.get(3)) });

			Vector inter = line.intersectionWithPlane(plane);
			if (inter != null && plane.contains(inter))
			{
				// Keeps only the crossing nearest the start, so the result is the first face the
				// segment enters.
				if (intersect == null || startVec.distanceTo(inter) < startVec.distanceTo(intersect))
				{
					intersect = inter;
				}
			}
		}

		return intersect != null ? new Vec3d(intersect.x, intersect.y, intersect.z) : null;
	}

	/**
	 * Same inside test as pointIntersects, with every face moved by (x, y, z) before comparing.
	 */
	public boolean pointIntersectsOffset(Vec3d point, double x, double y, double z)
	{
		for (VHFace face : hitboxFaces)
		{
			Vec3d point0 = face.points.get(0).func_72441_c(x, y, z);
			Vec3d p2f = point0.func_178788_d(point);
			double dot = p2f.func_72430_b(face.getNormalOffset(x, y, z)) / p2f.func_72433_c();
			double bound = -1E-15;
			if (dot < bound)
				return false;
		}
		return true;
	}

	/**
	 * Method to update the hitboxes position based on vehicle yaw
	 */
	public void updateHitbox(EntityVehicle vehicle)
	{
		// The yaw comes from the driver's seat, so without one the world faces keep their last
		// values.
		if (vehicle.driversSeat == null)
			return;

		setHitboxBottomLeft(getAdjustedVector(getBottomLeft(), vehicle));
		setHitboxBottomRight(getAdjustedVector(getBottomRight(), vehicle));
		setHitboxTopLeft(getAdjustedVector(getTopLeft(), vehicle));
		setHitboxTopRight(getAdjustedVector(getTopRight(), vehicle));
		setHitboxFrontBottomLeft(getAdjustedVector(getFrontBottomLeft(), vehicle));
		setHitboxFrontBottomRight(getAdjustedVector(getFrontBottomRight(), vehicle));
		setHitboxFrontTopLeft(getAdjustedVector(getFrontTopLeft(), vehicle));
		setHitboxFrontTopRight(getAdjustedVector(getFrontTopRight(), vehicle));
	}

	/**
	 * Runs the same steps as updateHitbox, filling hitboxFaces instead of returning a box.
	 */
	public void getAdjustedHitbox(EntityVehicle vehicle)
	{
		if (vehicle.driversSeat == null)
		{
			return;
		}
		setHitboxBottomLeft(getAdjustedVector(getBottomLeft(), vehicle));
		setHitboxBottomRight(getAdjustedVector(getBottomRight(), vehicle));
		setHitboxTopLeft(getAdjustedVector(getTopLeft(), vehicle));
		setHitboxTopRight(getAdjustedVector(getTopRight(), vehicle));
		setHitboxFrontBottomLeft(getAdjustedVector(getFrontBottomLeft(), vehicle));
		setHitboxFrontBottomRight(getAdjustedVector(getFrontBottomRight(), vehicle));
		setHitboxFrontTopLeft(getAdjustedVector(getFrontTopLeft(), vehicle));
		setHitboxFrontTopRight(getAdjustedVector(getFrontTopRight(), vehicle));
	}

	/**
	 * Rotates a base point by the vehicle's yaw (or the turret seat's yaw) and moves it to world position
	 */
	private Vec3d getAdjustedVector(Vec3d adjust, EntityVehicle vehicle)
	{
		float yaw = vehicle.driversSeat.pYaw;
		double xOff = adjust.field_72450_a;
		double yOff = adjust.field_72448_b;
		double zOff = adjust.field_72449_c;
		// Rotates the local x/z offset by yaw about the vehicle origin: at yaw 90 the offset
		// (1,0,0) becomes about (0,0,1).
		double posX = vehicle.field_70165_t + (MathHelper.func_76134_b(yaw / 180.0F * 3.1415927F) * xOff - MathHelper.func_76126_a(yaw / 180.0F * 3.1415927F) * zOff);
		double posY = vehicle.field_70163_u + yOff;
		double posZ = vehicle.field_70161_v + (MathHelper.func_76126_a((yaw + 90) / 180.0F * 3.1415927F) * zOff - MathHelper.func_76134_b((yaw + 90) / 180.0F * 3.1415927F) * xOff);

		// Turret boxes pivot on their seat and follow the turret's own yaw rather than the hull's.
		if (this.seatID >= 0)
		{
			EntitySeat s = null;
			for (EntitySeat seat : vehicle.seats)
			{
				if (seat.seatID == this.seatID)
				{
					s = seat;
					break;
				}
			}

			// If no seat has this id, the hull-rotated position computed above is kept.
			if (s != null)
			{
				float baseOffX = 0.0f;
				float baseOffY = 0.0f;
				float baseOffZ = 0.0f;

				// With all base offsets zero, these lines yield exactly the seat's position.
				posX = s.field_70165_t + (MathHelper.func_76134_b(yaw / 180.0F * 3.1415927F) * baseOffX - MathHelper.func_76126_a(yaw / 180.0F * 3.1415927F) * baseOffZ);
				posY = s.field_70163_u + baseOffY;
				posZ = s.field_70161_v + (MathHelper.func_76126_a((yaw + 90) / 180.0F * 3.1415927F) * baseOffZ - MathHelper.func_76134_b((yaw + 90) / 180.0F * 3.1415927F) * baseOffX);

				// Yaw is replaced by the seat's internal yaw plus its turret rotation for the
				// box's own offsets.
				yaw = (s.internalYaw + s.turretRotation) % 360f;

				posX += (MathHelper.func_76134_b(yaw / 180.0F * 3.1415927F) * xOff - MathHelper.func_76126_a(yaw / 180.0F * 3.1415927F) * zOff);
				posY += yOff;
				posZ += (MathHelper.func_76126_a((yaw + 90) / 180.0F * 3.1415927F) * zOff - MathHelper.func_76134_b((yaw + 90) / 180.0F * 3.1415927F) * xOff);
			}
		}

		return new Vec3d(posX, posY, posZ);
	}

	/**
	 * Steps along lookVec from posVec in increments of 0.5 × lookVec's length and returns the
	 * first sample inside the hitbox, or null; a totalDist of zero or less returns null at once.
	 */
	public Vec3d calculateIntercept(Vec3d posVec, Vec3d lookVec, float totalDist, Vec3d vehiclePos)
	{
		float dist = 0;
		while (dist < totalDist)
		{
			// Incrementing before sampling makes the first sample 0.5 and lets the last overshoot:
			// totalDist 1.2 samples 0.5, 1.0 and 1.5.
			dist += 0.5f;

			Vec3d combinedVec = posVec.func_72441_c(lookVec.field_72450_a * dist, lookVec.field_72448_b * dist, lookVec.field_72449_c * dist);

			// Samples more than 10 from vehiclePos skip the face tests.
			if (combinedVec.func_72438_d(vehiclePos) > 10)
				continue;

			if (pointIntersects(combinedVec))
				return combinedVec;
		}
		return null;
	}

}
