// Stand-in for net.minecraftforge.fml.common.eventhandler.EventPriority: only what the add-on calls.
package net.minecraftforge.fml.common.eventhandler;

/** In calling order: HIGHEST first, LOWEST last. */
public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST;
}
