// Stand-in for net.minecraftforge.fml.common.registry.EntityRegistry: only what the add-on calls.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
	/** Every registerModEntity call, in order. */
	public static final List<Registration> registered = new ArrayList<>();

	/**
	 * Only records the arguments. Forge also registers the entity class with the game, which this
	 * stub never does, and it checks nothing here, so duplicate ids pass.
	 */
	public static void registerModEntity(ResourceLocation p0, Class<? extends Entity> p1, String p2, int p3, Object p4, int p5, int p6, boolean p7) {
		registered.add(new Registration(p0, p1, p2, p3, p4, p5, p6, p7));
	}

	/** What one registerModEntity call was given. */
	public static class Registration {
		public final ResourceLocation registryName;
		public final Class<? extends Entity> entityClass;
		public final String name;
		public final int id;
		public final Object mod;
		public final int trackingRange;
		public final int updateFrequency;
		public final boolean sendsVelocityUpdates;

		public Registration(ResourceLocation registryName, Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
			this.registryName = registryName;
			this.entityClass = entityClass;
			this.name = name;
			this.id = id;
			this.mod = mod;
			this.trackingRange = trackingRange;
			this.updateFrequency = updateFrequency;
			this.sendsVelocityUpdates = sendsVelocityUpdates;
		}
	}
}
