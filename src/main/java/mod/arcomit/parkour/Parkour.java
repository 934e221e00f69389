package mod.arcomit.parkour;

import java.util.function.Function;

import mod.arcomit.parkour.compat.tacz.TaczFirstPersonCompat;
import mod.arcomit.parkour.content.action.entityjump.EntityJumpAction;
import mod.arcomit.parkour.content.action.entityjump.network.EntityJumpC2SPayload;
import mod.arcomit.parkour.content.action.speedvaultjump.SpeedVaultJumpAction;
import mod.arcomit.parkour.content.action.speedvaultjump.network.SpeedVaultJumpC2SPayload;
import mod.arcomit.parkour.content.action.supportwalljump.SupportWallJumpAction;
import mod.arcomit.parkour.content.action.supportwalljump.network.SupportWallJumpC2SPayload;
import mod.arcomit.parkour.content.behavior.barswing.BarSwingJump;
import mod.arcomit.parkour.content.behavior.barswing.network.BarSwingJumpC2SPayload;
import mod.arcomit.parkour.content.behavior.barswing.network.SyncBarSwingS2CPayload;
import mod.arcomit.parkour.content.init.ParkourBlocks;
import mod.arcomit.parkour.content.init.ParkourCreativeModeTabs;
import mod.arcomit.parkour.content.init.ParkourSounds;
import mod.arcomit.parkour.content.init.ParkourStates;
import mod.arcomit.parkour.core.statemachine.ParkourStateMachine;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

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
        action(registrar, new BarSwingJumpC2SPayload(), BarSwingJump::execute);
        action(registrar, new EntityJumpC2SPayload(), EntityJumpAction::execute);
        action(registrar, new SpeedVaultJumpC2SPayload(), SpeedVaultJumpAction::execute);
        action(registrar, new SupportWallJumpC2SPayload(), SupportWallJumpAction::execute);
    }

    /** An action's empty payload, on which the server runs the action again for the player who sent it. */
    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void action(PayloadRegistrar registrar, T payload, Function<Player, Boolean> action) {
        registrar.playToServer((CustomPacketPayload.Type<T>) payload.type(), StreamCodec.unit(payload),
                (received, context) -> context.enqueueWork(() -> action.apply(context.player())));
    }
}
