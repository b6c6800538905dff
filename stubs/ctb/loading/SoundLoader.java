// Stand-in for ctb.loading.SoundLoader: only what the add-on calls.
package ctb.loading;

import net.minecraft.util.SoundEvent;

public class SoundLoader {
	public static SoundEvent getSoundEvent(String p0) { return null; }
}
