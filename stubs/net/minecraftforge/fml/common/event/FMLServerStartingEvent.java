// Stand-in for net.minecraftforge.fml.common.event.FMLServerStartingEvent: only what the add-on calls.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLServerStartingEvent extends FMLStateEvent {
	public FMLServerStartingEvent(Side side) { super(side); }
}
