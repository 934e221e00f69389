// Stand-in, not the Player Animation Library's code.
package com.zigythebird.playeranim.api;

import com.zigythebird.playeranimcore.animation.layered.*;
import java.util.*;
import net.minecraft.client.player.*;
import net.minecraft.resources.*;

public final class PlayerAnimationAccess {
	private static final Map<AbstractClientPlayer, Map<ResourceLocation, IAnimation>> LAYERS = new WeakHashMap<>();
	public static IAnimation getPlayerAnimationLayer(AbstractClientPlayer player, ResourceLocation id) {
		var factory = PlayerAnimationFactory.ANIMATION_DATA_FACTORY.factories.get(id);
		return factory == null ? null : LAYERS.computeIfAbsent(player, p -> new HashMap<>()).computeIfAbsent(id, i -> factory.apply(player));
	}
}
