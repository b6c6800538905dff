// Stand-in for net.minecraftforge.fml.common.event.FMLStateEvent: only what the add-on calls.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public abstract class FMLStateEvent extends FMLEvent {
	private final Side side;

	public FMLStateEvent(Side side) { this.side = side; }

	public Side getSide() { return side; }
}
