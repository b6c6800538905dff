// Stand-in for net.minecraftforge.fml.common.FMLCommonHandler: only what the add-on calls.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class FMLCommonHandler {
	public EventBus bus() { return null; }
	public static FMLCommonHandler instance() { return null; }
}
