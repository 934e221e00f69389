/*
 * Empty client-to-server request to jump off the bar, sent only as its type id
 * parkour:bar_swing_jump.
 */
package mod.arcomit.parkour.content.behavior.barswing.network;

import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;

public record BarSwingJumpC2SPayload() implements CustomPacketPayload {
    @Override
    public Type<BarSwingJumpC2SPayload> type() { return new Type<>(ResourceLocation.fromNamespaceAndPath("parkour", "bar_swing_jump")); }
}
