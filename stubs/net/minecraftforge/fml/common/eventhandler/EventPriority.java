// Stand-in for net.minecraftforge.fml.common.eventhandler.EventPriority: only what the add-on calls.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
	HIGH, LOW, NORMAL;
}
