// Stand-in for net.minecraft.util.registry.RegistryNamespaced: only what the add-on calls.
package net.minecraft.util.registry;

public class RegistryNamespaced<K, V> {
	public K func_177774_c(V p0) { return null; }
	public V func_82594_a(K p0) { return null; }
}
