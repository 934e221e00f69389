/*
 * On client setup, registers the parkour animation layer and swaps in client versions of the
 * parkour proxies. These read the local player's input, apply the client parkour switch to the
 * local player's context, and play sounds and send position for the local player only.
 */
package mod.arcomit.parkour.content.client.handler;

import com.zigythebird.playeranim.api.*;

import mod.arcomit.parkour.*;
import mod.arcomit.parkour.content.context.*;
import mod.arcomit.parkour.core.client.animation.player.*;
import mod.arcomit.parkour.core.proxy.*;

import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;

@EventBusSubscriber(modid = "parkour", value = Dist.CLIENT)
public final class ClientParkourSetupHandler {
    public static final ResourceLocation PARKOUR_ANIM_LAYER_ID = ResourceLocation.fromNamespaceAndPath("parkour", "parkour");

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(PARKOUR_ANIM_LAYER_ID, 1000, ParkourAnimationController::new);
        ParkourProxies.INPUT_PROXY = new ParkourProxies.InputProxy() {
            @Override
            public boolean getShiftKeyDown(Player player) { return player instanceof LocalPlayer local ? local.input.shiftKeyDown : ParkourProxies.InputProxy.super.getShiftKeyDown(player); }

            @Override
            public boolean getJumping(Player player) { return player instanceof LocalPlayer local && local.input.jumping; }
        };
        // Captured first so the new config proxy falls back to the previous one instead of calling
        // itself.
        ParkourProxies.ClientConfigProxy common = ParkourProxies.GET_CLIENT_CONFIG_PROXY;
        // Only the context of the current local player uses ClientParkourConfig; with no player,
        // or for any other context, the previous proxy answers.
        ParkourProxies.GET_CLIENT_CONFIG_PROXY = context -> Minecraft.getInstance().player != null && context == ParkourContext.get(Minecraft.getInstance().player)
                ? ClientParkourConfig.enableParkour : common.isEnableParkour(context);
        ParkourProxies.SOUND_PROXY = (sound, source, volume, pitch, player, seed) -> {
            if (player instanceof LocalPlayer) Minecraft.getInstance().getSoundManager().play(new EntityBoundSoundInstance(sound, source, volume, pitch, player, seed));
        };
        ParkourProxies.LOCAL_PLAYER_SERVICES_PROXY = player -> {
            // sendPosition sends movement packets for the local player at once.
            if (player instanceof LocalPlayer local) local.sendPosition();
        };
    }
}
