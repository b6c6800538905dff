// Stand-in for ctb.handlers.raytrace.HitEntity: only what the add-on calls.
package ctb.handlers.raytrace;

public class HitEntity {
}
