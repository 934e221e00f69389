// Stand-in, not Minecraft's code.
package net.minecraft.world.entity.player;

/**
 * Minecraft's CAPE and HAT parts are absent here.
 */
public enum PlayerModelPart { JACKET, LEFT_SLEEVE, RIGHT_SLEEVE, LEFT_PANTS_LEG, RIGHT_PANTS_LEG }
