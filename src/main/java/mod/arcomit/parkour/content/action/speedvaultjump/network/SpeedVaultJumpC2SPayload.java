/*
 * Empty client-to-server request for a speed vault jump, sent only as its type id
 * parkour:speed_vault_jump.
 */
package mod.arcomit.parkour.content.action.speedvaultjump.network;

import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;

public record SpeedVaultJumpC2SPayload() implements CustomPacketPayload {
    @Override
    public Type<SpeedVaultJumpC2SPayload> type() { return new Type<>(ResourceLocation.fromNamespaceAndPath("parkour", "speed_vault_jump")); }
}
