// Stand-in for net.minecraft.server.MinecraftServer: only what the add-on calls.
package net.minecraft.server;

public abstract class MinecraftServer {
	public Object func_152344_a(Runnable p0) { return null; }
}
