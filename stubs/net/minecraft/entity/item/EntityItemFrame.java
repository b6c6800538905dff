// Stand-in for net.minecraft.entity.item.EntityItemFrame: only what the add-on calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItemFrame extends Entity {
	public EntityItemFrame(World p0) { super(p0); }
	/**
	 * Saves nothing here, unlike Minecraft's frame, which stores its item and rotation.
	 */
	protected void func_70014_b(NBTTagCompound p0) { }
	protected void func_70037_a(NBTTagCompound p0) { }
	protected void func_70088_a() { }
}
