// Stand-in for Minecraft, not its code.
package net.minecraft.client;

public class DeltaTracker {
    public float getGameTimeDeltaPartialTick(boolean runsNormally) { return 1.0F; }
}
