// Stand-in for net.minecraftforge.fml.common.eventhandler.EventBus: only what the add-on calls.
package net.minecraftforge.fml.common.eventhandler;

public class EventBus {
	public void register(Object p0) { }
}
