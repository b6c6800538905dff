// Stand-in for net.minecraft.client.settings.GameSettings: only what the add-on calls.
package net.minecraft.client.settings;

public class GameSettings {
	public KeyBinding field_74314_A;
	public int field_74320_O;
	public boolean field_74330_P;
	public KeyBinding field_74351_w;
	public KeyBinding field_74366_z;
	public KeyBinding field_74368_y;
	public KeyBinding field_74370_x;
}
