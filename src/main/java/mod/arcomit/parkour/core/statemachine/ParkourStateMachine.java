package mod.arcomit.parkour.core.statemachine;

import mod.arcomit.parkour.content.context.ParkourContext;
import mod.arcomit.parkour.content.context.StateData;
import mod.arcomit.parkour.content.init.ParkourStates;
import mod.arcomit.parkour.core.proxy.ParkourProxies;
import mod.arcomit.parkour.core.statemachine.state.AbstractParkourState;
import mod.arcomit.parkour.core.statemachine.state.IParkourStateTransition;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/** The local player's client picks its state and tells the server, which tells the players tracking it. */
@EventBusSubscriber(modid = "parkour")
public final class ParkourStateMachine {
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        ParkourContext context = ParkourContext.get(player);
        StateData data = context.state();
        boolean server = !player.level().isClientSide();
        if (player.isLocalPlayer()) {
            AbstractParkourState next = null;
            for (IParkourStateTransition transition : data.getState().getTransitions()) {
                if (next == null) next = transition.next(player, context);
            }
            if (next == null && !data.getState().isValid(player, context)) next = ParkourStates.DEFAULT.get();
            for (var holder : ParkourStates.STATES.getEntries()) {
                if (next == null && holder.get().canEnter(player, context)) next = holder.get();
            }
            if (next != null && next != data.getState()) {
                change(player, next);
                PacketDistributor.sendToServer(new ChangeStateC2SPayload(data.getStateId(), ParkourProxies.GET_CLIENT_CONFIG_PROXY.isEnableParkour(context)));
            }
        }
        AbstractParkourState state = data.getState();
        if (server || player.isLocalPlayer()) state.onSimulationTick(player, context);
        if (!server) state.onClientTick(player, context);
        context.tick(player);
        if (state.getLinkedPose() != null) player.setPose(state.getLinkedPose());
    }

    /** Changes the player's state on this side only. */
    public static void change(Player player, AbstractParkourState next) {
        ParkourContext context = ParkourContext.get(player);
        boolean server = !player.level().isClientSide();
        boolean simulated = server || player.isLocalPlayer();
        if (simulated) context.state().getState().onSimulationExit(player, context);
        context.state().setState(next, ParkourStates.idOf(next));
        if (simulated) next.onSimulationEnter(player, context);
        if (server) {
            next.onServerEnter(player, context);
            PacketDistributor.sendToPlayersTrackingEntity(player, new SyncStateS2CPayload(player.getId(), context.state().getStateId()));
        } else {
            next.onClientEnter(player, context);
        }
        player.refreshDimensions();
    }

    @SubscribeEvent
    public static void onStartTracking(PlayerEvent.StartTracking event) {
        if (event.getTarget() instanceof Player target && event.getEntity() instanceof ServerPlayer tracker) {
            ParkourContext context = ParkourContext.get(target);
            PacketDistributor.sendToPlayer(tracker, new SyncStateS2CPayload(target.getId(), context.state().getStateId()));
            context.state().getState().onTrackingStart(tracker, target, context);
        }
    }

    @SubscribeEvent
    public static void onSize(EntityEvent.Size event) {
        if (event.getEntity() instanceof Player player) {
            EntityDimensions size = ParkourContext.get(player).state().getState().getCustomDimensions(player);
            if (size != null) event.setNewSize(size);
        }
    }

    public static void registerPayloads(PayloadRegistrar registrar) {
        registrar.playToServer(ChangeStateC2SPayload.TYPE, StreamCodec.ofMember((payload, buffer) -> {
            buffer.writeResourceLocation(payload.state());
            buffer.writeBoolean(payload.parkourEnabled());
        }, buffer -> new ChangeStateC2SPayload(buffer.readResourceLocation(), buffer.readBoolean())), (payload, context) -> context.enqueueWork(() -> {
            ParkourContext parkour = ParkourContext.get(context.player());
            parkour.state().setParkourEnabled(payload.parkourEnabled());
            AbstractParkourState state = ParkourStates.byId(payload.state());
            if (state != parkour.state().getState()) change(context.player(), state);
        }));
        registrar.playToClient(SyncStateS2CPayload.TYPE, StreamCodec.ofMember((payload, buffer) -> {
            buffer.writeInt(payload.entityId());
            buffer.writeResourceLocation(payload.state());
        }, buffer -> new SyncStateS2CPayload(buffer.readInt(), buffer.readResourceLocation())), (payload, context) -> context.enqueueWork(() -> {
            if (context.player().level().getEntity(payload.entityId()) instanceof Player player) change(player, ParkourStates.byId(payload.state()));
        }));
    }

    /** A state the client's player changed to, with its parkour switch. */
    public record ChangeStateC2SPayload(ResourceLocation state, boolean parkourEnabled) implements CustomPacketPayload {
        static final Type<ChangeStateC2SPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("parkour", "change_state"));

        @Override
        public Type<ChangeStateC2SPayload> type() { return TYPE; }
    }

    /** Another player's state, for this client's copy of that player. */
    public record SyncStateS2CPayload(int entityId, ResourceLocation state) implements CustomPacketPayload {
        static final Type<SyncStateS2CPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("parkour", "sync_state"));

        @Override
        public Type<SyncStateS2CPayload> type() { return TYPE; }
    }
}
