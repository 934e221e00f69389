/*
 * Copies one player's swing from server to clients: the entity id plus the bar, axis, six vectors,
 * source id and angle. Velocity, angular velocity, source object and anchor motion are not sent,
 * so a receiver starts the swing at rest at the sent angle. The handler runs on the main thread
 * and finds the player by id in the receiver's level. It then marks the data active in that
 * dimension and replaces any earlier swing for that player.
 */
package mod.arcomit.parkour.content.behavior.barswing.network;

import mod.arcomit.parkour.content.behavior.barswing.*;

import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.network.handling.*;

public record SyncBarSwingS2CPayload(int entityId, BarSwingData data) implements CustomPacketPayload {
    public static final Type<SyncBarSwingS2CPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("parkour", "sync_bar_swing"));
    public static final StreamCodec<FriendlyByteBuf, SyncBarSwingS2CPayload> STREAM_CODEC = StreamCodec.ofMember(SyncBarSwingS2CPayload::write, SyncBarSwingS2CPayload::read);

    public static SyncBarSwingS2CPayload of(Player player) { return new SyncBarSwingS2CPayload(player.getId(), BarSwingData.get(player)); }

    private void write(FriendlyByteBuf buffer) {
        buffer.writeInt(entityId);
        buffer.writeBlockPos(data.bar);
        buffer.writeUtf(data.axis.name());
        // read must take the fields in exactly this order and count.
        for (Vec3 vector : new Vec3[]{data.anchor, data.forward, data.down, data.barDirection, data.localAnchor, data.localForward}) buffer.writeVec3(vector);
        // A null source id is sent as an empty string, and read turns it back into null.
        buffer.writeUtf(data.sourceId == null ? "" : data.sourceId);
        buffer.writeDouble(data.angle);
    }

    private static SyncBarSwingS2CPayload read(FriendlyByteBuf buffer) {
        BarSwingData data = new BarSwingData();
        int entityId = buffer.readInt();
        data.bar = buffer.readBlockPos();
        data.axis = Direction.Axis.valueOf(buffer.readUtf());
        data.anchor = buffer.readVec3();
        data.forward = buffer.readVec3();
        data.down = buffer.readVec3();
        data.barDirection = buffer.readVec3();
        data.localAnchor = buffer.readVec3();
        data.localForward = buffer.readVec3();
        data.sourceId = buffer.readUtf();
        if (data.sourceId.isEmpty()) data.sourceId = null;
        // previousAngle equals angle, so the first tick's previous angle is not left at 0.
        data.angle = data.previousAngle = buffer.readDouble();
        return new SyncBarSwingS2CPayload(entityId, data);
    }

    @Override
    public Type<SyncBarSwingS2CPayload> type() { return TYPE; }

    public static void handle(SyncBarSwingS2CPayload payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            // Ignored when the id does not name a player in the receiver's level.
            if (!(context.player().level().getEntity(payload.entityId()) instanceof Player player)) return;
            payload.data().dimension = player.level().dimension();
            payload.data().active = true;
            BarSwingData.set(player, payload.data());
        });
    }
}
