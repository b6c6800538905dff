// Stand-in for the core mod's ctb.renders.utility.OBJLoader: reads .obj names and vertices; display lists are plain numbers.
package ctb.renders.utility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.util.vector.Vector3f;

public class OBJLoader {
	/** Plain: the last display list number given. */
	public static int lastDisplayList;

	public static synchronized int createDisplayList(Model p0) { return ++lastDisplayList; }
	public static synchronized int createDisplayListFromObject(Model p0, Model.OBJObject p1) { return ++lastDisplayList; }
	public static synchronized int createDisplayListFromObjects(Model p0, List<Model.OBJObject> p1) { return ++lastDisplayList; }

	/**
	 * Reads the classpath resource assets/<domain>/<path> (".obj" added when the path lacks it): each o or g line
	 * starts a named object, each v line is a vertex of the model and of the current object. Throws IOException
	 * when the resource is missing.
	 */
	public static Model loadModel(ResourceLocation p0) throws IOException {
		String s = p0.toString();
		int colon = s.indexOf(':');
		String domain = colon < 0 ? "minecraft" : s.substring(0, colon);
		String path = colon < 0 ? s : s.substring(colon + 1);
		if(!path.endsWith(".obj")) path += ".obj";
		String file = "assets/" + domain + "/" + path;
		InputStream in = OBJLoader.class.getClassLoader().getResourceAsStream(file);
		if(in == null && Thread.currentThread().getContextClassLoader() != null) in = Thread.currentThread().getContextClassLoader().getResourceAsStream(file);
		if(in == null) throw new IOException("Model not found: " + file);
		Model model = new Model();
		Model.OBJObject current = null;
		try(BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			String line;
			while((line = r.readLine()) != null) {
				line = line.trim();
				if(line.startsWith("o ") || line.startsWith("g ")) {
					current = new Model.OBJObject(line.substring(2).trim());
					model.objects.add(current);
				} else if(line.startsWith("v ")) {
					String[] parts = line.substring(2).trim().split("\\s+");
					try {
						Vector3f v = new Vector3f(Float.parseFloat(parts[0]), Float.parseFloat(parts[1]), Float.parseFloat(parts[2]));
						model.vertices.add(v);
						if(current != null) current.vertices.add(v);
					} catch(RuntimeException e) {
						throw new IOException("Bad vertex in " + file + ": " + line);
					}
				}
			}
		}
		return model;
	}

	/** Draws nothing. */
	public static void renderObjectWithUVOffset(Model p0, Model.OBJObject p1, float p2, float p3) { }
}
