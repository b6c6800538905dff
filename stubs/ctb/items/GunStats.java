// Stand-in for the core mod's gun stats type (the name GunStats is invented): only what the add-on calls.
package ctb.items;

public class GunStats {
	/** Ticks between shots, one entry per fire mode. */
	public int[] delay;
	public GunBuilder.FireModes[] fireModes;

	public GunStats(int[] delay, GunBuilder.FireModes... fireModes) {
		this.delay = delay;
		this.fireModes = fireModes;
	}
}
