// Stand-in for net.minecraftforge.registries.IForgeRegistry: only what the add-on calls.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
	void register(V p0);
}
