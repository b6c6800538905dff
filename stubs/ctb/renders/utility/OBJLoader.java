// Stand-in for ctb.renders.utility.OBJLoader: only what the add-on calls.
package ctb.renders.utility;

import java.io.IOException;
import java.util.List;
import net.minecraft.util.ResourceLocation;

public class OBJLoader {
	public static int createDisplayList(Model p0) { return 0; }
	public static int createDisplayListFromObject(Model p0, Model.OBJObject p1) { return 0; }
	public static int createDisplayListFromObjects(Model p0, List<Model.OBJObject> p1) { return 0; }
	public static Model loadModel(ResourceLocation p0) throws IOException { return null; }
	public static void renderObjectWithUVOffset(Model p0, Model.OBJObject p1, float p2, float p3) { }
}
