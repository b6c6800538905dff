// Stand-in for the core mod's ctb.loading.Settings: only what the add-on calls.
package ctb.loading;

public class Settings {
	public static boolean airsoft_mode;
	public static boolean healthTact;
	/** Plain key states, settable: the fire key and the melee key. */
	public static boolean fireKey, meleeKey;

	public static boolean firePressed() { return fireKey; }
	public static boolean meleePressed() { return meleeKey; }
}
