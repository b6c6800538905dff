// Stand-in for Forge 1.12.2's RenderHandEvent: the first-person hand is about to be drawn; canceling hides it.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderHandEvent extends Event {
}
