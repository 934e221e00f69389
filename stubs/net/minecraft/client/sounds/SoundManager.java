// Stand-in, not Minecraft's code.
package net.minecraft.client.sounds;

import net.minecraft.client.*;
import net.minecraft.client.resources.sounds.*;

public class SoundManager {
	/**
	 * This stub records the sound's name instead of playing it.
	 */
	public void play(EntityBoundSoundInstance sound) { Minecraft.getInstance().events.add("sound " + sound.sound().location()); }
}
