// Stand-in for net.minecraftforge.fml.common.event.FMLInitializationEvent: only what the add-on calls.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLInitializationEvent extends FMLStateEvent {
	public FMLInitializationEvent(Side side) { super(side); }
}
