// Stand-in, not TaCZ's code.
package com.tacz.guns.item;

import com.tacz.guns.api.item.*;
import com.tacz.guns.client.renderer.item.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.client.extensions.common.*;

public class ModernKineticGunItem extends Item implements IGun, IClientItemExtensions {
	private final AnimateGeoItemRenderer<?, ?> renderer = new AnimateGeoItemRenderer<>();
	public ModernKineticGunItem() { super(new Properties()); }
	@Override public BlockEntityWithoutLevelRenderer getCustomRenderer() { return renderer; }
}
