// Stand-in for net.minecraftforge.fml.common.network.NetworkRegistry: only what the add-on calls.
package net.minecraftforge.fml.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
	INSTANCE;

	/** Every channel made, by name (a later channel of the same name replaces the earlier one). */
	public static final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<>();

	public SimpleNetworkWrapper newSimpleChannel(String p0) {
		SimpleNetworkWrapper channel = new SimpleNetworkWrapper(p0);
		channels.put(p0, channel);
		return channel;
	}
}
