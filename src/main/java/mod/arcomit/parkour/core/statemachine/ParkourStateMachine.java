/*
 * Runs each player's parkour state machine after every player tick on both sides. Only on the
 * local player's own client is a next state chosen: the current state's transitions are tried in
 * order, then a fall back to the default state if the current one is no longer valid, then each
 * registered state's canEnter in registry order. A chosen state goes through change and is sent to
 * the server, which runs change too and passes the new id on to clients tracking that player.
 * Those clients apply it by the same path. Size events take the current state's custom dimensions.
 */
package mod.arcomit.parkour.core.statemachine;

import mod.arcomit.parkour.content.context.*;
import mod.arcomit.parkour.content.init.*;
import mod.arcomit.parkour.core.proxy.*;
import mod.arcomit.parkour.core.statemachine.state.*;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.tick.*;
import net.neoforged.neoforge.network.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;

/** The local player's client picks its state and tells the server, which tells those tracking it. */
@EventBusSubscriber(modid = "parkour")
public final class ParkourStateMachine {
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        ParkourContext context = ParkourContext.get(player);
        // next stays null unless a switch is chosen this tick, and state keeps the state held
        // before any switch.
        AbstractParkourState state = context.state().getState(), next = null;
        boolean server = !player.level().isClientSide();
        if (player.isLocalPlayer()) {
            // The first transition that returns non-null wins; once next is set, later transitions
            // are looped over but never asked.
            for (IParkourStateTransition transition : state.getTransitions()) if (next == null) next = transition.next(player, context);
            // The fallback is reached only when no transition fired. For example, with an invalid
            // state and no transition firing, the default state is picked and the canEnter loop
            // below is then skipped.
            if (next == null && !state.isValid(player, context)) next = ParkourStates.DEFAULT.get();
            // Registration order breaks ties: the first registered state whose canEnter is true is
            // taken. This can be the current state itself, which the next check drops.
            for (var holder : ParkourStates.STATES.getEntries()) if (next == null && holder.get().canEnter(player, context)) next = holder.get();
            // Picking the state already held is ignored, so a state whose canEnter stays true is
            // not re-entered every tick.
            if (next != null && next != state) {
                // state is reassigned so the tick hooks below run for the new state in this same
                // tick.
                change(player, state = next);
                // The packet also carries this client's parkour-enabled answer, which the server
                // stores before it applies the change.
                PacketDistributor.sendToServer(new StatePayload(true, player.getId(), context.state().getStateId(), ParkourProxies.GET_CLIENT_CONFIG_PROXY.isEnableParkour(context)));
            }
        }
        // Simulation ticks run on the server and on the player's own client. Other clients' copies
        // of a remote player get only the client tick below.
        if (server || player.isLocalPlayer()) state.onSimulationTick(player, context);
        if (!server) state.onClientTick(player, context);
        context.tick(player);
        // The linked pose is set after every tick, on every side, so it replaces any pose set
        // earlier in the tick.
        if (state.getLinkedPose() != null) player.setPose(state.getLinkedPose());
    }

    /**
     * The order is the old state's exit, then the swap, then the new state's enter hooks. Exit and
     * simulation enter run only where the player is simulated, and the server or client enter hook
     * runs on its matching side. Both the local tick and incoming packets come through here.
     */
    public static void change(Player player, AbstractParkourState next) {
        ParkourContext context = ParkourContext.get(player);
        boolean server = !player.level().isClientSide(), simulated = server || player.isLocalPlayer();
        if (simulated) context.state().getState().onSimulationExit(player, context);
        context.state().setState(next, ParkourStates.idOf(next));
        if (simulated) next.onSimulationEnter(player, context);
        if (server) next.onServerEnter(player, context);
        else next.onClientEnter(player, context);
        // Only the server broadcasts. On the client the change came from onPlayerTick, which sends
        // its own packet to the server.
        if (server) PacketDistributor.sendToPlayersTrackingEntity(player, new StatePayload(false, player.getId(), context.state().getStateId(), true));
        // This must follow setState, because it posts the Size event and onSize then asks the
        // now-current state for its dimensions.
        player.refreshDimensions();
    }

    @SubscribeEvent
    public static void onStartTracking(PlayerEvent.StartTracking event) {
        // Only player targets with a server-side tracker count. The new tracker gets the target's
        // current state id, so its copy starts in step, and then the state's own tracking hook
        // runs.
        if (event.getTarget() instanceof Player target && event.getEntity() instanceof ServerPlayer tracker) {
            ParkourContext context = ParkourContext.get(target);
            PacketDistributor.sendToPlayer(tracker, new StatePayload(false, target.getId(), context.state().getStateId(), true));
            context.state().getState().onTrackingStart(tracker, target, context);
        }
    }

    @SubscribeEvent
    public static void onSize(EntityEvent.Size event) {
        // A state returning null keeps the size the event already holds; the instanceof test both
        // filters null and binds the value.
        if (event.getEntity() instanceof Player player && ParkourContext.get(player).state().getState().getCustomDimensions(player) instanceof EntityDimensions size) {
            event.setNewSize(size);
        }
    }

    /**
     * Both directions share one record and one codec, and type() picks the channel from toServer.
     */
    public static void registerPayloads(PayloadRegistrar registrar) {
        registrar.playToServer(StatePayload.TO_SERVER, StatePayload.STREAM_CODEC, StatePayload::handle);
        registrar.playToClient(StatePayload.TO_CLIENT, StatePayload.STREAM_CODEC, StatePayload::handle);
    }

    public record StatePayload(boolean toServer, int entityId, ResourceLocation state, boolean parkourEnabled) implements CustomPacketPayload {
        static final Type<StatePayload> TO_SERVER = new Type<>(ResourceLocation.fromNamespaceAndPath("parkour", "change_state"));
        static final Type<StatePayload> TO_CLIENT = new Type<>(ResourceLocation.fromNamespaceAndPath("parkour", "sync_state"));
        /**
         * Wire order is toServer, entity id, state id, enabled flag, and the decoder reads the
         * fields back in that same order.
         */
        static final StreamCodec<FriendlyByteBuf, StatePayload> STREAM_CODEC = StreamCodec.ofMember((payload, buffer) -> {
            buffer.writeBoolean(payload.toServer);
            buffer.writeInt(payload.entityId);
            buffer.writeResourceLocation(payload.state);
            buffer.writeBoolean(payload.parkourEnabled);
        }, buffer -> new StatePayload(buffer.readBoolean(), buffer.readInt(), buffer.readResourceLocation(), buffer.readBoolean()));

        @Override
        public Type<StatePayload> type() { return toServer ? TO_SERVER : TO_CLIENT; }

        static void handle(StatePayload payload, IPayloadContext context) {
            context.enqueueWork(() -> {
                // On the server the sender is the player whose state changes. On a client the
                // entity id is looked up in the client level, and getEntity gives null for an
                // unknown id.
                Player player = !context.player().level().isClientSide() ? context.player() : (Player) context.player().level().getEntity(payload.entityId);
                AbstractParkourState state = ParkourStates.byId(payload.state);
                // The flag is stored before change runs, so the server's enter hooks already see
                // the client's setting.
                if (payload.toServer) ParkourContext.get(player).state().setParkourEnabled(payload.parkourEnabled);
                // Nothing happens when the state already matches, so a repeated id, such as the
                // sync sent when tracking starts, runs no exit or enter hooks.
                if (player != null && state != ParkourContext.get(player).state().getState()) change(player, state);
            });
        }
    }
}
