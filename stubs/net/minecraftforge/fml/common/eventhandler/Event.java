// Stand-in for net.minecraftforge.fml.common.eventhandler.Event: only what the add-on calls.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	public void setCanceled(boolean p0) { }
}
