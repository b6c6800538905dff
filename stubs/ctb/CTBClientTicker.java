// Stand-in for ctb.CTBClientTicker: only what the add-on calls.
package ctb;

public class CTBClientTicker {
	public static boolean tactView;
}
