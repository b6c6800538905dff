// Stand-in for net.minecraftforge.fml.common.event.FMLPreInitializationEvent: only what the add-on calls.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLPreInitializationEvent extends FMLStateEvent {
	public FMLPreInitializationEvent(Side side) { super(side); }
}
