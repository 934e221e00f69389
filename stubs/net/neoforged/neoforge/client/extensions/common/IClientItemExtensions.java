// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {};
	static IClientItemExtensions of(Item item) { return item instanceof IClientItemExtensions extensions ? extensions : DEFAULT; }
	default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }
}
