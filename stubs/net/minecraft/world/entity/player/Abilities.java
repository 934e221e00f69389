// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean flying;
}
