// Stand-in for net.minecraftforge.common.MinecraftForge: only what the add-on calls.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
	/** A bus of its own, distinct from FMLCommonHandler.instance().bus(). */
	public static final EventBus EVENT_BUS = new EventBus();
}
