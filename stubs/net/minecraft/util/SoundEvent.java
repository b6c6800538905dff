// Stand-in for net.minecraft.util.SoundEvent: only what the add-on calls.
package net.minecraft.util;

public class SoundEvent {
}
