// Stand-in for Minecraft 1.12.2's RegistryNamespaced: a two-way name <-> object map; only what the add-on calls.
package net.minecraft.util.registry;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> {
	private final Map<K, V> byName = new LinkedHashMap<K, V>();
	private final Map<V, K> byObject = new IdentityHashMap<V, K>();

	// Plain helper (putObject): registers value under key, replacing what the key held.
	public void putObject(K key, V value) {
		V old = byName.put(key, value);
		if (old != null) byObject.remove(old);
		byObject.put(value, key);
	}

	// getNameForObject (null when not registered)
	public K func_177774_c(V p0) { return byObject.get(p0); }
	// getObject (null when not registered)
	public V func_82594_a(K p0) { return byName.get(p0); }
}
