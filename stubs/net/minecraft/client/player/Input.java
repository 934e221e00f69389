// Stand-in for Minecraft, not its code.
package net.minecraft.client.player;

public class Input {
    public boolean jumping, shiftKeyDown;
}
