// Stand-in, not Minecraft's code.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;

public record EntityBoundSoundInstance(SoundEvent sound, SoundSource source, float volume, float pitch, Entity entity, long seed) {
}
