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
        // The local player is answered by the client; any other player, as common code would.
        ParkourProxies.InputProxy commonInput = ParkourProxies.INPUT_PROXY;
        ParkourProxies.ClientConfigProxy commonConfig = ParkourProxies.GET_CLIENT_CONFIG_PROXY;
        ParkourProxies.INPUT_PROXY = new ParkourProxies.InputProxy() {
            @Override
            public boolean getShiftKeyDown(Player player) {
                return player instanceof LocalPlayer local ? local.input.shiftKeyDown : commonInput.getShiftKeyDown(player);
            }

            @Override
            public boolean getJumping(Player player) {
                return player instanceof LocalPlayer local ? local.input.jumping : commonInput.getJumping(player);
            }
        };
        ParkourProxies.GET_CLIENT_CONFIG_PROXY = context -> {
            LocalPlayer local = Minecraft.getInstance().player;
            return local != null && context == ParkourContext.get(local) ? ClientParkourConfig.enableParkour : commonConfig.isEnableParkour(context);
        };
        ParkourProxies.SOUND_PROXY = (sound, source, volume, pitch, player, seed) -> {
            if (player instanceof LocalPlayer) {
                Minecraft.getInstance().getSoundManager().play(new EntityBoundSoundInstance(sound, source, volume, pitch, player, seed));
            }
        };
        ParkourProxies.LOCAL_PLAYER_SERVICES_PROXY = player -> {
            if (player instanceof LocalPlayer local) local.sendPosition();
        };
    }
}
