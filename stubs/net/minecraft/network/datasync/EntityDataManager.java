// Stand-in for Minecraft 1.12.2's EntityDataManager: an entity's synced values by key; only what the add-on calls.
package net.minecraft.network.datasync;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.Entity;

public class EntityDataManager {
	private static int nextKeyId;
	private final Map<Integer, Object> values = new LinkedHashMap<Integer, Object>();

	// Plain helper: the entity's data manager (Entity makes it).
	public EntityDataManager(Entity entity) { }

	// register: a key may be registered once
	public <T> void func_187214_a(DataParameter<T> p0, T p1) {
		if (values.containsKey(p0.getId())) throw new IllegalArgumentException("Duplicate id value for " + p0.getId() + "!");
		values.put(p0.getId(), p1);
	}

	// setDirty: values are always synced here, so this only checks the key
	public <T> void func_187217_b(DataParameter<T> p0) {
		check(p0);
	}

	// get
	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> p0) {
		check(p0);
		return (T) values.get(p0.getId());
	}

	// createKey: each key gets its own id
	public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> p0, DataSerializer<T> p1) {
		return new DataParameter<T>(nextKeyId++, p1);
	}

	// set
	public <T> void func_187227_b(DataParameter<T> p0, T p1) {
		check(p0);
		values.put(p0.getId(), p1);
	}

	// Plain helper: takes every value of other whose key is registered here (the server -> client sync).
	public void copyValuesFrom(EntityDataManager other) {
		for (Map.Entry<Integer, Object> e : other.values.entrySet()) {
			if (values.containsKey(e.getKey())) values.put(e.getKey(), e.getValue());
		}
	}

	private void check(DataParameter<?> key) {
		if (!values.containsKey(key.getId())) throw new IllegalArgumentException("Data parameter " + key.getId() + " is not registered");
	}
}
