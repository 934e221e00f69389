// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.*;

@FunctionalInterface
public interface IPayloadContext {
	Player player();
	/**
	 * The task runs at once here; NeoForge queues it for the main thread.
	 */
	default void enqueueWork(Runnable task) { task.run(); }
}
