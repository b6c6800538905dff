// Stand-in for net.minecraft.entity.MoverType: only what the add-on calls.
package net.minecraft.entity;

public enum MoverType {
	SELF;
}
