// Stand-in, not Minecraft's code.
package net.minecraft.world.entity;

public record EntityDimensions(float width, float height) {
	public static EntityDimensions scalable(float width, float height) { return new EntityDimensions(width, height); }
	/**
	 * The eye height is dropped.
	 */
	public EntityDimensions withEyeHeight(float eyeHeight) { return this; }
}
