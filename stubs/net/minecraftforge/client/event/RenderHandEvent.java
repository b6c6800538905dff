// Stand-in for net.minecraftforge.client.event.RenderHandEvent: only what the add-on calls.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderHandEvent extends Event {
}
