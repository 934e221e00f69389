// Stand-in, not Minecraft's code.
package net.minecraft.client;

public class DeltaTracker {
	public float getGameTimeDeltaPartialTick(boolean runsNormally) { return 1.0F; }
}
