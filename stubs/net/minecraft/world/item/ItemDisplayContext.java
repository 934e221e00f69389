// Stand-in, not Minecraft's code.
package net.minecraft.world.item;

/**
 * Minecraft has many more contexts than these two.
 */
public enum ItemDisplayContext { THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND }
