// Stand-in for ctb.handlers.CTBDataHandler: only what the add-on calls.
package ctb.handlers;

public class CTBDataHandler {
	public static boolean hasGame() { return false; }
}
