// Stand-in for net.minecraft.network.datasync.EntityDataManager: only what the add-on calls.
package net.minecraft.network.datasync;

import net.minecraft.entity.Entity;

public class EntityDataManager {
	public <T> void func_187214_a(DataParameter<T> p0, T p1) { }
	public <T> void func_187217_b(DataParameter<T> p0) { }
	public <T> T func_187225_a(DataParameter<T> p0) { return null; }
	public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> p0, DataSerializer<T> p1) { return null; }
	public <T> void func_187227_b(DataParameter<T> p0, T p1) { }
}
