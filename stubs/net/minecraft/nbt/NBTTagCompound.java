// Stand-in for Minecraft 1.12.2's NBTTagCompound: named values in a map; only what the add-on calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound {
	private final Map<String, Object> tags = new LinkedHashMap<String, Object>();

	// setBoolean
	public void func_74757_a(String p0, boolean p1) { tags.put(p0, p1); }
	// getFloat (0 when missing or not a number)
	public float func_74760_g(String p0) {
		Object o = tags.get(p0);
		return o instanceof Number ? ((Number) o).floatValue() : 0F;
	}
	// getInteger (0 when missing or not a number)
	public int func_74762_e(String p0) {
		Object o = tags.get(p0);
		return o instanceof Number ? ((Number) o).intValue() : 0;
	}
	// getBoolean (false when missing)
	public boolean func_74767_n(String p0) {
		Object o = tags.get(p0);
		if (o instanceof Boolean) return (Boolean) o;
		return o instanceof Number && ((Number) o).intValue() != 0;
	}
	// setInteger
	public void func_74768_a(String p0, int p1) { tags.put(p0, p1); }
	// setFloat
	public void func_74776_a(String p0, float p1) { tags.put(p0, p1); }
	// setString
	public void func_74778_a(String p0, String p1) { tags.put(p0, p1); }
	// getString ("" when missing or not a string)
	public String func_74779_i(String p0) {
		Object o = tags.get(p0);
		return o instanceof String ? (String) o : "";
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
