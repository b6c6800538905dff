// Stand-in for the core mod's ctb.CTBClientTicker: only what the add-on calls.
package ctb;

public class CTBClientTicker {
	/** Whether the tactical view is on; settable. */
	public static boolean tactView;
}
