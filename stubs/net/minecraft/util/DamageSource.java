// Stand-in for Minecraft 1.12.2's DamageSource: a damage type and, for entity damage, who caused it; only what the add-on calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public String field_76373_n; // damageType
	private final Entity trueSource;

	public DamageSource(String damageType) { this(damageType, null); }

	// Plain helper: damage caused by an entity.
	public DamageSource(String damageType, Entity source) {
		this.field_76373_n = damageType;
		this.trueSource = source;
	}

	// Plain helper: the same as new DamageSource(type, source).
	public static DamageSource causeEntity(String type, Entity source) { return new DamageSource(type, source); }

	// getTrueSource (null when no entity caused it)
	public Entity func_76346_g() { return trueSource; }

	@Override
	public String toString() {
		return field_76373_n;
	}
}
