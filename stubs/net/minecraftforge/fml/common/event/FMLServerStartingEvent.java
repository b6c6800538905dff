// Stand-in for net.minecraftforge.fml.common.event.FMLServerStartingEvent: only what the add-on calls.
package net.minecraftforge.fml.common.event;

public class FMLServerStartingEvent extends FMLStateEvent {
}
