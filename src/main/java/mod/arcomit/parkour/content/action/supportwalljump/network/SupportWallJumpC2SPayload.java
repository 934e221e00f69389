package mod.arcomit.parkour.content.action.supportwalljump.network;

import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;

public record SupportWallJumpC2SPayload() implements CustomPacketPayload {
    public static final Type<SupportWallJumpC2SPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("parkour", "support_wall_jump"));

    @Override
    public Type<SupportWallJumpC2SPayload> type() { return TYPE; }
}
