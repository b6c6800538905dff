// Stand-in for net.minecraftforge.fml.common.event.FMLEvent: only what the add-on calls.
package net.minecraftforge.fml.common.event;

public class FMLEvent {
}
