// Stand-in for net.minecraft.world.IBlockAccess: only what the add-on calls.
package net.minecraft.world;

public interface IBlockAccess {
}
