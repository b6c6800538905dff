// Stand-in for Minecraft 1.12.2's DataParameter: a key into an entity's data manager; only what the add-on calls.
package net.minecraft.network.datasync;

public class DataParameter<T> {
	private final int id;
	private final DataSerializer<T> serializer;

	// Plain helpers: made by EntityDataManager.func_187226_a (createKey).
	public DataParameter(int id, DataSerializer<T> serializer) {
		this.id = id;
		this.serializer = serializer;
	}

	public int getId() { return id; }
	public DataSerializer<T> getSerializer() { return serializer; }

	@Override
	public boolean equals(Object o) {
		return o instanceof DataParameter && ((DataParameter<?>) o).id == id;
	}

	@Override
	public int hashCode() {
		return id;
	}
}
