/*
 * A polygon face stored as a list of Vec3d points, whose unit normal comes from its first three
 * points only. getNormal takes the cross product of (p1 - p0) and (p2 - p0) and normalizes it.
 * getNormalOffset does the same after adding one x, y, z offset to each of those three points.
 */
package mitavex.common.entity.hitboxes;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.util.math.Vec3d;

public class VHFace {

    /**
     * Public and mutable; the normal methods read indices 0 to 2 only, so any later points do not
     * affect them.
     */
    public ArrayList<Vec3d> points = new ArrayList<>();

    public VHFace() {
        
    }
    
    public VHFace(Vec3d[] points) {
        // The elements are copied into this list, so later writes to the array's slots don't
        // change the face.
        this.points.addAll(Arrays.asList(points));
    }

    //Returns a normalized vector
    public Vec3d getNormal() {
        // Needs at least three points, or get throws IndexOutOfBoundsException. The direction
        // follows point order: p0=(0,0,0), p1=(1,0,0), p2=(0,1,0) gives (1,0,0)×(0,1,0) = (0,0,1).
        Vec3d point0 = points.get(1).func_178788_d(points.get(0));
        Vec3d point1 = points.get(2).func_178788_d(points.get(0));
        Vec3d normal = point0.func_72431_c(point1);
        return normal.func_72432_b();
    }
    
    public Vec3d getNormalOffset(double x,double y,double z) {
        Vec3d[] points_local = new Vec3d[3];
        points_local[0] = new Vec3d(points.get(0).field_72450_a+x,points.get(0).field_72448_b+y,points.get(0).field_72449_c+z);
        points_local[1] = new Vec3d(points.get(1).field_72450_a+x,points.get(1).field_72448_b+y,points.get(1).field_72449_c+z);
        points_local[2] = new Vec3d(points.get(2).field_72450_a+x,points.get(2).field_72448_b+y,points.get(2).field_72449_c+z);
        
        // The same offset is added to all three points, so it cancels in both differences and the
        // result matches getNormal for the same points.
        Vec3d point0 = points_local[1].func_178788_d(points_local[0]);
        Vec3d point1 = points_local[2].func_178788_d(points_local[0]);
        Vec3d normal = point0.func_72431_c(point1);
        return normal.func_72432_b();
    }
}
