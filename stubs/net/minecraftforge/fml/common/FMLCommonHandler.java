// Stand-in for net.minecraftforge.fml.common.FMLCommonHandler: only what the add-on calls.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	/** Its own bus here (in Forge 1.12.2 it is the same as MinecraftForge.EVENT_BUS), so a test can tell them apart. */
	private final EventBus bus = new EventBus();

	public EventBus bus() { return bus; }
	public static FMLCommonHandler instance() { return INSTANCE; }
}
