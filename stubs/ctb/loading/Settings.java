// Stand-in for ctb.loading.Settings: only what the add-on calls.
package ctb.loading;

public class Settings {
	public static boolean airsoft_mode;
	public static boolean healthTact;
	public static boolean firePressed() { return false; }
	public static boolean meleePressed() { return false; }
}
