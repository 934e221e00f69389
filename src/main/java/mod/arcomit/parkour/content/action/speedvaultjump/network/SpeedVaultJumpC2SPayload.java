package mod.arcomit.parkour.content.action.speedvaultjump.network;

import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;

public record SpeedVaultJumpC2SPayload() implements CustomPacketPayload {
    public static final Type<SpeedVaultJumpC2SPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("parkour", "speed_vault_jump"));

    @Override
    public Type<SpeedVaultJumpC2SPayload> type() { return TYPE; }
}
