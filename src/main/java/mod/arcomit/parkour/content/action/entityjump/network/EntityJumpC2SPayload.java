/*
 * Empty client-to-server request for an entity jump; the type id parkour:entity_jump is all it
 * sends.
 */
package mod.arcomit.parkour.content.action.entityjump.network;

import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;

public record EntityJumpC2SPayload() implements CustomPacketPayload {
    @Override
    public Type<EntityJumpC2SPayload> type() { return new Type<>(ResourceLocation.fromNamespaceAndPath("parkour", "entity_jump")); }
}
