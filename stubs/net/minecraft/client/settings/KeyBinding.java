// Stand-in for net.minecraft.client.settings.KeyBinding: only what the add-on calls.
package net.minecraft.client.settings;

public class KeyBinding {
	public boolean func_151470_d() { return false; }
}
