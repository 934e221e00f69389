// Stand-in, not TaCZ's code.
package com.tacz.guns.api.item;

import net.minecraft.world.item.*;

public interface IGun {
	static IGun getIGunOrNull(ItemStack stack) { return stack.getItem() instanceof IGun gun ? gun : null; }
}
