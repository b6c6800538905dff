// Stand-in for net.minecraftforge.fml.common.network.NetworkRegistry: only what the add-on calls.
package net.minecraftforge.fml.common.network;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
	INSTANCE;
	public SimpleNetworkWrapper newSimpleChannel(String p0) { return null; }
}
