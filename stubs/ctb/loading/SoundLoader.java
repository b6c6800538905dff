// Stand-in for the core mod's ctb.loading.SoundLoader: only what the add-on calls.
package ctb.loading;

import java.util.HashMap;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundLoader {
	/** One SoundEvent per name asked for. */
	public static final HashMap<String, SoundEvent> sounds = new HashMap<String, SoundEvent>();

	public static synchronized SoundEvent getSoundEvent(String p0) {
		SoundEvent s = sounds.get(p0);
		if(s == null) {
			s = new SoundEvent(new ResourceLocation(p0));
			sounds.put(p0, s);
		}
		return s;
	}
}
