// Stand-in for net.minecraftforge.fml.common.Mod: only what the add-on calls.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	String acceptedMinecraftVersions() default "";
	String dependencies() default "";
	/**
	 * Forge requires modid; this stub defaults it to empty.
	 */
	String modid() default "";
	String name() default "";
	String version() default "";

	@Retention(RetentionPolicy.RUNTIME)
	public @interface EventHandler {
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Instance {
		String value() default "";
	}
}
