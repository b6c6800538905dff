// Stand-in for net.minecraft.network.datasync.DataParameter: only what the add-on calls.
package net.minecraft.network.datasync;

public class DataParameter<T> {
}
