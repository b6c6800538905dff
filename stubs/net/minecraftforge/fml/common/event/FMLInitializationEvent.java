// Stand-in for net.minecraftforge.fml.common.event.FMLInitializationEvent: only what the add-on calls.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent extends FMLStateEvent {
}
