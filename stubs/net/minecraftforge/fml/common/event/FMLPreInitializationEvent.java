// Stand-in for net.minecraftforge.fml.common.event.FMLPreInitializationEvent: only what the add-on calls.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent extends FMLStateEvent {
}
