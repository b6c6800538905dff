// Stand-in for net.minecraft.network.datasync.DataSerializers: only what the add-on calls.
package net.minecraft.network.datasync;

public class DataSerializers {
	public static final DataSerializer<Integer> field_187192_b = null;
	public static final DataSerializer<Float> field_187193_c = null;
}
