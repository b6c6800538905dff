// Stand-in for net.minecraftforge.common.MinecraftForge: only what the add-on calls.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
	public static final EventBus EVENT_BUS = null;
}
