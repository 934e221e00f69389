// Stand-in, not Minecraft's code.
package net.minecraft.client;

public class Options {
	public final KeyMapping keyJump = new KeyMapping("jump", 32, false);
	public final KeyMapping keyShift = new KeyMapping("sneak", 340, false), keySprint = new KeyMapping("sprint", 341, false);
	public final KeyMapping keyAttack = new KeyMapping("attack", 0, true), keyUse = new KeyMapping("use", 1, true);
	public boolean hideGui;
	/**
	 * Always first person here, unlike Minecraft's, which follows the chosen camera.
	 */
	public CameraType getCameraType() { return CameraType.FIRST_PERSON; }
}
