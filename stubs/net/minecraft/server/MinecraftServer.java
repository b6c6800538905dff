// Stand-in for Minecraft 1.12.2's MinecraftServer: only what the add-on calls.
package net.minecraft.server;

public abstract class MinecraftServer {
	// addScheduledTask: here the task runs at once.
	public Object func_152344_a(Runnable p0) {
		p0.run();
		return null;
	}
}
