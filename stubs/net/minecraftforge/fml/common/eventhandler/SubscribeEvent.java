// Stand-in for net.minecraftforge.fml.common.eventhandler.SubscribeEvent: only what the add-on calls.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
	EventPriority priority() default EventPriority.NORMAL;
	boolean receiveCanceled() default false;
}
