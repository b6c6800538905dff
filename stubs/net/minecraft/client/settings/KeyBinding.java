// Stand-in for Minecraft 1.12.2's KeyBinding: a key the host presses with the plain setPressed.
package net.minecraft.client.settings;

public class KeyBinding {
	private boolean pressed;
	// isKeyDown
	public boolean func_151470_d() { return pressed; }
	// Plain: holds the key down (true) or lets it go (false).
	public void setPressed(boolean down) { pressed = down; }
}
