// Stand-in for net.minecraft.util.EnumParticleTypes: only what the add-on calls.
package net.minecraft.util;

public enum EnumParticleTypes {
	SMOKE_LARGE, SMOKE_NORMAL;
}
