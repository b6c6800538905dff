// Stand-in for the core mod's ctb.renders.utility.Model (a loaded .obj model: its named objects and vertices): only what the add-on calls.
package ctb.renders.utility;

import java.util.ArrayList;
import org.lwjgl.util.vector.Vector3f;

public class Model {
	/** The objects (o/g lines) in file order, and every vertex (v lines). */
	public final ArrayList<Model.OBJObject> objects = new ArrayList<Model.OBJObject>();
	public final ArrayList<Vector3f> vertices = new ArrayList<Vector3f>();

	public ArrayList<Model.OBJObject> getOBJObjects() { return objects; }

	/** Sets the offsets of the objects whose name or base name is the one given (any case). */
	public void setOffset(String p0, float p1, float p2, float p3) {
		for(OBJObject o : objects) {
			if(o.getName().equalsIgnoreCase(p0) || o.getBaseName().equalsIgnoreCase(p0)) {
				o.offsetX = p1;
				o.offsetY = p2;
				o.offsetZ = p3;
			}
		}
	}

	public static class OBJObject {
		public float offsetX;
		public float offsetY;
		public float offsetZ;
		public float prevRotationPointX;
		public float prevRotationPointY;
		public float prevRotationPointZ;
		public float rotationPointX;
		public float rotationPointY;
		public float rotationPointZ;
		/** Plain: its name and the vertices listed after its o/g line. */
		public final String name;
		public final ArrayList<Vector3f> vertices = new ArrayList<Vector3f>();
		private int renderList = -1;

		public OBJObject(String name) { this.name = name; }

		/** The name up to its first '.' (e.g. "track_left" for "track_left.001"). */
		public String getBaseName() {
			int dot = name.indexOf('.');
			return dot < 0 ? name : name.substring(0, dot);
		}

		/** The average of its vertices ((0, 0, 0) when it has none). */
		public Vector3f getCenter(Model p0) {
			Vector3f c = new Vector3f();
			if(vertices.isEmpty()) return c;
			for(Vector3f v : vertices) {
				c.x += v.x;
				c.y += v.y;
				c.z += v.z;
			}
			c.x /= vertices.size();
			c.y /= vertices.size();
			c.z /= vertices.size();
			return c;
		}

		public String getName() { return name; }
		public int getRenderList() { return renderList; }
		public void setRenderList(int p0) { renderList = p0; }
	}
}
