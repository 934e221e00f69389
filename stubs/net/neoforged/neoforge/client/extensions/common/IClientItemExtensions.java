// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;

public interface IClientItemExtensions {
	/**
	 * Casts the item and throws if that fails; NeoForge falls back to a default.
	 */
	static IClientItemExtensions of(Item item) { return (IClientItemExtensions) item; }
	default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }
}
