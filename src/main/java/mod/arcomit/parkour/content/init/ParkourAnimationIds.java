/*
 * Id parkour:bar_swing, naming the bar swing animation.
 */
package mod.arcomit.parkour.content.init;

import net.minecraft.resources.*;

public final class ParkourAnimationIds {
    public static final ResourceLocation BAR_SWING = ResourceLocation.fromNamespaceAndPath("parkour", "bar_swing");
}
