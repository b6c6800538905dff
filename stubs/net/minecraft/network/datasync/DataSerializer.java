// Stand-in for net.minecraft.network.datasync.DataSerializer: only what the add-on calls.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
}
