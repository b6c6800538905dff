// Stand-in for the core mod's ctb.handlers.raytrace.HitEntity (one hit of a shot): only what the add-on calls.
package ctb.handlers.raytrace;

public class HitEntity {
}
