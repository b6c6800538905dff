// Stand-in for ctb.ctbplayer.CTBPlayer: only what the add-on calls.
package ctb.ctbplayer;

import java.util.HashMap;
import net.minecraft.entity.player.EntityPlayer;

public class CTBPlayer {
	public int aftershockDuration;
	public float aftershockIntensity;
	public int bipodOut;
	public int brakePressed;
	public int gasPressed;
	public int prevGasPressed;
	public float recoil;
	public float sRecoil;
	public int selClass;
	public HashMap<String, HashMap<String, Integer>> selVehicle;
	public float showFlame;
	public int side;
	public int sidePressed;
	public int stance;
	public static CTBPlayer get(EntityPlayer p0) { return null; }
	public int getClassLevel(String p0, String p1) { return 0; }
	public String getClassName() { return null; }
	public String getNation() { return null; }
	public int getStance() { return 0; }
	public int getXPForClass() { return 0; }
	public int getXPToNextLevelForClass() { return 0; }
	public static int getXPToNextLevelForClass(int p0) { return 0; }
	public void setStance(int p0) { }
}
