// Stand-in, not the Player Animation Library's code.
package com.zigythebird.playeranim.api;

import com.zigythebird.playeranimcore.animation.layered.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.player.*;
import net.minecraft.resources.*;

public final class PlayerAnimationFactory {
	public static final PlayerAnimationFactory ANIMATION_DATA_FACTORY = new PlayerAnimationFactory();
	final Map<ResourceLocation, Function<AbstractClientPlayer, IAnimation>> factories = new HashMap<>();
	/**
	 * The priority is ignored here, while the library orders animation layers by it.
	 */
	public void registerFactory(ResourceLocation id, int priority, Function<AbstractClientPlayer, IAnimation> factory) { factories.put(id, factory); }
}
