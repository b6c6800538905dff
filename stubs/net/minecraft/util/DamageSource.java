// Stand-in for net.minecraft.util.DamageSource: only what the add-on calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public String field_76373_n;
	public Entity func_76346_g() { return null; }
}
