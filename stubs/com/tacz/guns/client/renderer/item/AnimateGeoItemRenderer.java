// Stand-in, not TaCZ's code.
package com.tacz.guns.client.renderer.item;

import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class AnimateGeoItemRenderer<T, R> extends BlockEntityWithoutLevelRenderer {
	public void tryInit(ItemStack stack, Player player, float partialTick) { Minecraft.getInstance().events.add("gun draw"); }
}
