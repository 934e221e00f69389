// Stand-in, not Minecraft's code.
package net.minecraft.client.player;

public class Input {
	public boolean jumping, shiftKeyDown;
}
