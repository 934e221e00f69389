/*
 * Handles the speed vault jump on the client when jump is pressed from keyboard or mouse. If
 * SpeedVaultJumpAction succeeds, it plays the first-person vault animation, sends the player's
 * position and then a payload to the server. Its listeners run at HIGHEST priority, so on the same
 * key event this attempt comes before the LOW-priority entity jump handler. Unlike that handler,
 * it also treats sneaking reported by the input proxy as a reason to skip.
 */
package mod.arcomit.parkour.content.action.speedvaultjump.client.handler;

import mod.arcomit.parkour.content.action.speedvaultjump.SpeedVaultJumpAction;
import mod.arcomit.parkour.content.action.speedvaultjump.network.SpeedVaultJumpC2SPayload;
import mod.arcomit.parkour.core.client.animation.firstperson.FirstPersonAction;
import mod.arcomit.parkour.core.client.animation.firstperson.FirstPersonParkourRenderer;
import mod.arcomit.parkour.core.proxy.ParkourProxies;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.lwjgl.glfw.GLFW;

@OnlyIn(Dist.CLIENT)
@EventBusSubscriber(modid = "parkour", value = Dist.CLIENT)
public class ClientSpeedVaultJumpHandler {

    /**
     * HIGHEST priority puts the vault attempt ahead of lower-priority jump listeners.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onKeyAction(InputEvent.Key event) {
        Minecraft mc = Minecraft.getInstance();
        if (event.getAction() == GLFW.GLFW_PRESS && mc.options.keyJump.matches(event.getKey(), event.getScanCode())) {
            tryJump(mc);
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onMouseAction(InputEvent.MouseButton.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (event.getAction() == GLFW.GLFW_PRESS && mc.options.keyJump.matchesMouse(event.getButton())) {
            // The mouse path lets a jump bound to a mouse button behave the same as a key.
            tryJump(mc);
        }
    }

    private static void tryJump(Minecraft mc) {
        LocalPlayer player = mc.player;
        if (player == null) return;

        // Ignores presses made in menus, while paused or when the window is not focused.
        if (mc.screen != null || mc.isPaused() || !mc.isWindowActive()) return;
        // Sneaking, by key or by the input proxy, suppresses the vault jump
        if (mc.options.keyShift.isDown() || ParkourProxies.INPUT_PROXY.getShiftKeyDown(player)) return;

        if (SpeedVaultJumpAction.execute(player)) {
            FirstPersonParkourRenderer.play(FirstPersonAction.VAULT_JUMP);
            // Position first, then the payload, so the server sees the client's latest location
            // before the vault.
            player.sendPosition();
            PacketDistributor.sendToServer(new SpeedVaultJumpC2SPayload());
        }
    }
}
