// Stand-in, not Minecraft's code.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean flying;
}
