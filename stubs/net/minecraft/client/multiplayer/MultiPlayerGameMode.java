// Stand-in, not Minecraft's code.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.*;

public class MultiPlayerGameMode {
	/**
	 * Always false here, unlike Minecraft's.
	 */
	public boolean isDestroying() { return false; }
	public void stopDestroyBlock() {}
	public void releaseUsingItem(Player player) {}
}
