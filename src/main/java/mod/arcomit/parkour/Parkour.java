/*
 * Mod entry point. The constructor puts the block, item, sound, state and creative tab registers
 * on the mod bus and hooks payload registration. On a client with the tacz mod loaded, it also
 * adds that mod's first-person compatibility. Payloads are registered under protocol version 1:
 * the state machine's own, one server-to-client bar swing sync, and four client-to-server action
 * requests.
 */
package mod.arcomit.parkour;

import java.util.function.*;

import mod.arcomit.parkour.compat.tacz.*;
import mod.arcomit.parkour.content.action.entityjump.*;
import mod.arcomit.parkour.content.action.entityjump.network.*;
import mod.arcomit.parkour.content.action.speedvaultjump.*;
import mod.arcomit.parkour.content.action.speedvaultjump.network.*;
import mod.arcomit.parkour.content.action.supportwalljump.*;
import mod.arcomit.parkour.content.action.supportwalljump.network.*;
import mod.arcomit.parkour.content.behavior.barswing.*;
import mod.arcomit.parkour.content.behavior.barswing.network.*;
import mod.arcomit.parkour.content.init.*;
import mod.arcomit.parkour.core.statemachine.*;

import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.network.registration.*;

@Mod("parkour")
public class Parkour {
    public Parkour(IEventBus modEventBus, Dist dist) {
        ParkourBlocks.register(modEventBus);
        ParkourSounds.register(modEventBus);
        ParkourStates.register(modEventBus);
        ParkourCreativeModeTabs.register(modEventBus);
        modEventBus.addListener(Parkour::registerPayloads);
        if (dist.isClient() && ModList.get().isLoaded("tacz")) TaczFirstPersonCompat.register();
    }

    private static void registerPayloads(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("1");
        ParkourStateMachine.registerPayloads(registrar);
        registrar.playToClient(SyncBarSwingS2CPayload.TYPE, SyncBarSwingS2CPayload.STREAM_CODEC, SyncBarSwingS2CPayload::handle);
        // Each action payload carries no fields; the server runs the action for the sender and
        // ignores its boolean result.
        action(registrar, new BarSwingJumpC2SPayload(), BarSwingJump::execute);
        action(registrar, new EntityJumpC2SPayload(), EntityJumpAction::execute);
        action(registrar, new SpeedVaultJumpC2SPayload(), SpeedVaultJumpAction::execute);
        action(registrar, new SupportWallJumpC2SPayload(), SupportWallJumpAction::execute);
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void action(PayloadRegistrar registrar, T payload, Function<Player, Boolean> action) {
        // StreamCodec.unit writes nothing and decodes every packet to this same instance, and
        // enqueueWork moves the action onto the main thread, off the network thread. The cast is
        // needed because type() is declared to return a wildcard type.
        registrar.playToServer((CustomPacketPayload.Type<T>) payload.type(), StreamCodec.unit(payload),
                (received, context) -> context.enqueueWork(() -> action.apply(context.player())));
    }
}
