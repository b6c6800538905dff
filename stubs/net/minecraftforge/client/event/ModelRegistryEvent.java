// Stand-in for net.minecraftforge.client.event.ModelRegistryEvent: only what the add-on calls.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
