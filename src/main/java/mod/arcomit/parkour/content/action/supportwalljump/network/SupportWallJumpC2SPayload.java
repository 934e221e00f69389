/*
 * Empty client-to-server request for a support wall jump, sent only as its type id
 * parkour:support_wall_jump.
 */
package mod.arcomit.parkour.content.action.supportwalljump.network;

import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;

public record SupportWallJumpC2SPayload() implements CustomPacketPayload {
    @Override
    public Type<SupportWallJumpC2SPayload> type() { return new Type<>(ResourceLocation.fromNamespaceAndPath("parkour", "support_wall_jump")); }
}
