/*
 * Keeps the TACZ gun mod from firing while a first-person parkour animation plays, and
 * re-initialises the held gun's renderer once that animation ends. register adds a
 * highest-priority shoot listener, which cancels the local player's shots and clears the shoot key
 * and charge state, plus a lowest-priority client tick listener. Both the tick and
 * beforeHandRender go through updateAnimationState. It compares the current playing flag with the
 * flag saved for the tracked player to catch the moment an animation stops.
 */
package mod.arcomit.parkour.compat.tacz;

import com.tacz.guns.api.client.gameplay.IClientPlayerGunOperator;
import com.tacz.guns.api.event.common.GunShootEvent;
import com.tacz.guns.api.item.IGun;
import com.tacz.guns.client.gameplay.LocalPlayerDataHolder;
import com.tacz.guns.client.input.ShootKey;
import com.tacz.guns.client.renderer.item.AnimateGeoItemRenderer;

import mod.arcomit.parkour.core.client.animation.firstperson.FirstPersonParkourRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.fml.LogicalSide;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.common.NeoForge;

public final class TaczFirstPersonCompat {
    /**
     * The player whose animation flag was last sampled; a different player restarts tracking.
     */
    private static LocalPlayer trackedPlayer;
    /**
     * Flag from the previous sample, so the playing-to-stopped transition can be detected.
     */
    private static boolean parkourAnimationWasPlaying;

    private TaczFirstPersonCompat() {
    }

    public static void register() {
        NeoForge.EVENT_BUS.addListener(EventPriority.HIGHEST,
                TaczFirstPersonCompat::blockShooting);
        NeoForge.EVENT_BUS.addListener(EventPriority.LOWEST,
                TaczFirstPersonCompat::onClientTick);
    }

    public static void stopShooting(LocalPlayer player) {
        ShootKey.SHOOT_KEY.setDown(false);
        while (ShootKey.SHOOT_KEY.consumeClick()) {
            // Drain key presses so we do not immediately fire on the next tick.
        }
        // Runs one shoot-controller tick with the key reported as released.
        ShootKey.shootControllerTick(false);

        // Charging is reset as well, so a charged shot does not carry over past the animation.
        LocalPlayerDataHolder data = IClientPlayerGunOperator.fromLocalPlayer(player).getDataHolder();
        data.chargeProgress = 0.0F;
        data.isCharging = false;
    }

    private static void blockShooting(GunShootEvent event) {
        // Only client-side shot events are cancelled; server-side ones pass through.
        if (event.getLogicalSide() != LogicalSide.CLIENT) {
            return;
        }
        LocalPlayer player = Minecraft.getInstance().player;
        if (player != null
                && event.getShooter() == player
                && FirstPersonParkourRenderer.isAnimationPlaying()) {
            event.setCanceled(true);
            stopShooting(player);
        }
    }

    private static void onClientTick(ClientTickEvent.Pre event) {
        updateAnimationState(Minecraft.getInstance().player);
    }

    public static void beforeHandRender(LocalPlayer player) {
        updateAnimationState(player);
    }

    private static void updateAnimationState(LocalPlayer player) {
        // No player (e.g. not in a world) clears the tracking, so the next player starts fresh.
        if (player == null) {
            trackedPlayer = null;
            parkourAnimationWasPlaying = false;
            return;
        }

        // A newly seen player only records the current flag, so an animation that ended before
        // tracking began never triggers a redraw.
        if (trackedPlayer != player) {
            trackedPlayer = player;
            parkourAnimationWasPlaying = FirstPersonParkourRenderer.isAnimationPlaying();
            return;
        }

        ItemStack heldItem = player.getMainHandItem();
        boolean animationPlaying = FirstPersonParkourRenderer.isAnimationPlaying();
        // Example: the flag was true last sample and is false now, the player is alive and holds a
        // gun, so the draw restarts once; on the next sample both flags are false and nothing
        // happens.
        if (parkourAnimationWasPlaying && !animationPlaying && player.isAlive() && IGun.getIGunOrNull(heldItem) != null) {
            restartGunDrawAnimation(heldItem, player);
        }
        parkourAnimationWasPlaying = animationPlaying;
    }

    private static void restartGunDrawAnimation(ItemStack heldItem, LocalPlayer player) {
        BlockEntityWithoutLevelRenderer renderer = IClientItemExtensions.of(heldItem.getItem()).getCustomRenderer();
        if (renderer instanceof AnimateGeoItemRenderer<?, ?> gunRenderer) {
            // Passing false asks for the partial tick regardless of the game's pause state.
            float partialTick = Minecraft.getInstance().getTimer().getGameTimeDeltaPartialTick(false);
            gunRenderer.tryInit(heldItem, player, partialTick);
        }
    }
}
