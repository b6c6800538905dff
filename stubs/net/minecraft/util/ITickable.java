// Stand-in for net.minecraft.util.ITickable: only what the add-on calls.
package net.minecraft.util;

public interface ITickable {
	void func_73660_a();
}
