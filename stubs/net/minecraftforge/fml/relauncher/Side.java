// Stand-in for net.minecraftforge.fml.relauncher.Side: only what the add-on calls.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER;
}
