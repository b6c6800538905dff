// Stand-in for ctb.renders.utility.Model: only what the add-on calls.
package ctb.renders.utility;

import java.util.ArrayList;
import org.lwjgl.util.vector.Vector3f;

public class Model {
	public ArrayList<Model.OBJObject> getOBJObjects() { return null; }
	public void setOffset(String p0, float p1, float p2, float p3) { }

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
		public String getBaseName() { return null; }
		public Vector3f getCenter(Model p0) { return null; }
		public String getName() { return null; }
		public int getRenderList() { return 0; }
		public void setRenderList(int p0) { }
	}
}
