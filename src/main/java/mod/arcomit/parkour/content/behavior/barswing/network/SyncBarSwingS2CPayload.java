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

public record SyncBarSwingS2CPayload(int entityId, BlockPos bar, Direction.Axis axis, Vec3 anchor, Vec3 forward, Vec3 down, Vec3 barDirection,
                                     String sourceId, Vec3 localAnchor, Vec3 localForward, double angle) implements CustomPacketPayload {
    public static final Type<SyncBarSwingS2CPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("parkour", "sync_bar_swing"));
    public static final StreamCodec<FriendlyByteBuf, SyncBarSwingS2CPayload> STREAM_CODEC = StreamCodec.ofMember(SyncBarSwingS2CPayload::write, SyncBarSwingS2CPayload::new);

    private SyncBarSwingS2CPayload(FriendlyByteBuf buffer) {
        this(buffer.readInt(), buffer.readBlockPos(), buffer.readEnum(Direction.Axis.class), buffer.readVec3(), buffer.readVec3(), buffer.readVec3(),
                buffer.readVec3(), buffer.readBoolean() ? buffer.readUtf() : null, buffer.readVec3(), buffer.readVec3(), buffer.readDouble());
    }

    private void write(FriendlyByteBuf buffer) {
        buffer.writeInt(entityId);
        buffer.writeBlockPos(bar);
        buffer.writeEnum(axis);
        for (Vec3 vector : new Vec3[]{anchor, forward, down, barDirection}) buffer.writeVec3(vector);
        buffer.writeBoolean(sourceId != null);
        if (sourceId != null) buffer.writeUtf(sourceId);
        buffer.writeVec3(localAnchor);
        buffer.writeVec3(localForward);
        buffer.writeDouble(angle);
    }

    public static SyncBarSwingS2CPayload of(Player player) {
        BarSwingData data = BarSwingData.get(player);
        return new SyncBarSwingS2CPayload(player.getId(), data.bar, data.axis, data.anchor, data.forward, data.down, data.barDirection,
                data.sourceId, data.localAnchor, data.localForward, data.angle);
    }

    @Override
    public Type<SyncBarSwingS2CPayload> type() { return TYPE; }

    public static void handle(SyncBarSwingS2CPayload payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            if (!(context.player().level().getEntity(payload.entityId()) instanceof Player player)) return;
            BarSwingData data = BarSwingData.get(player);
            data.bar = payload.bar();
            data.axis = payload.axis();
            data.anchor = payload.anchor();
            data.forward = payload.forward();
            data.down = payload.down();
            data.barDirection = payload.barDirection();
            data.sourceId = payload.sourceId();
            data.localAnchor = payload.localAnchor();
            data.localForward = payload.localForward();
            data.angle = data.previousAngle = payload.angle();
            data.dimension = player.level().dimension();
            data.active = true;
        });
    }
}
