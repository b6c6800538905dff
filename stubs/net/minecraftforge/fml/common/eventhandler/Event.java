// Stand-in for net.minecraftforge.fml.common.eventhandler.Event: only what the add-on calls.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	private boolean canceled;

	/** Any event may be canceled here (Forge allows it only on @Cancelable ones). */
	public void setCanceled(boolean p0) { canceled = p0; }
	public boolean isCanceled() { return canceled; }
}
