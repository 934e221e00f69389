package mod.arcomit.parkour.content.action.speedvaultjump.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record SpeedVaultJumpC2SPayload() implements CustomPacketPayload {
    public static final Type<SpeedVaultJumpC2SPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("parkour", "speed_vault_jump"));

    @Override
    public Type<SpeedVaultJumpC2SPayload> type() { return TYPE; }
}
