// Stand-in, not Minecraft's code.
package net.minecraft.sounds;

public enum SoundSource { PLAYERS }
