// Stand-in for Minecraft 1.12.2's GameSettings: the movement and jump keys, the camera view and the debug screen switch.
package net.minecraft.client.settings;

public class GameSettings {
	// keyBindJump, thirdPersonView, showDebugInfo, keyBindForward, keyBindRight, keyBindBack, keyBindLeft
	public KeyBinding field_74314_A = new KeyBinding();
	public int field_74320_O = 0;
	public boolean field_74330_P = false;
	public KeyBinding field_74351_w = new KeyBinding();
	public KeyBinding field_74366_z = new KeyBinding();
	public KeyBinding field_74368_y = new KeyBinding();
	public KeyBinding field_74370_x = new KeyBinding();
}
