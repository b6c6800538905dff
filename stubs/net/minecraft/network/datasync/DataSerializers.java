// Stand-in for Minecraft 1.12.2's DataSerializers: only what the add-on calls.
package net.minecraft.network.datasync;

public class DataSerializers {
	// VARINT
	public static final DataSerializer<Integer> field_187192_b = new DataSerializer<Integer>() { };
	// FLOAT
	public static final DataSerializer<Float> field_187193_c = new DataSerializer<Float>() { };
}
