// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.model.geom.*;
import net.neoforged.bus.api.*;

public abstract class EntityRenderersEvent extends Event {
	public static class AddLayers extends EntityRenderersEvent {
		/**
		 * Gives a new set per call; NeoForge returns the same one.
		 */
		public EntityModelSet getEntityModels() { return new EntityModelSet(); }
	}
}
