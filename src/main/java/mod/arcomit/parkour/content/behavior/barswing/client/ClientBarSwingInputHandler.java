/*
 * Handles client presses of whatever key or mouse button is bound to jump, and tries a bar swing
 * jump from each one. Both event handlers run at highest priority and pass to tryJump, which
 * checks that the game is in a playable state before calling BarSwingJump.execute. When that call
 * succeeds, tryJump starts the first-person animation and tells the server.
 */
package mod.arcomit.parkour.content.behavior.barswing.client;

import mod.arcomit.parkour.content.behavior.barswing.BarSwingJump;
import mod.arcomit.parkour.content.behavior.barswing.network.BarSwingJumpC2SPayload;
import mod.arcomit.parkour.core.client.animation.firstperson.FirstPersonAction;
import mod.arcomit.parkour.core.client.animation.firstperson.FirstPersonParkourRenderer;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(modid = "parkour", value = Dist.CLIENT)
public class ClientBarSwingInputHandler {
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onKey(InputEvent.Key event) {
        Minecraft minecraft = Minecraft.getInstance();
        // Only the initial press counts, so held-key repeats and releases never trigger a second
        // jump.
        if (event.getAction() == GLFW.GLFW_PRESS && minecraft.options.keyJump.matches(event.getKey(), event.getScanCode())) {
            tryJump(minecraft);
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onMouse(InputEvent.MouseButton.Post event) {
        Minecraft minecraft = Minecraft.getInstance();
        if (event.getAction() == GLFW.GLFW_PRESS && minecraft.options.keyJump.matchesMouse(event.getButton())) {
            tryJump(minecraft);
        }
    }

    private static void tryJump(Minecraft minecraft) {
        // Nothing happens with no player, an open screen, a paused game, an unfocused window, or
        // sneak held.
        if (minecraft.player == null || minecraft.screen != null || minecraft.isPaused() || !minecraft.isWindowActive() || minecraft.options.keyShift.isDown()) return;
        if (BarSwingJump.execute(minecraft.player)) {
            FirstPersonParkourRenderer.play(FirstPersonAction.BAR_SWING_JUMP);
            // The position packet goes out before the jump payload, so the server gets the
            // client's latest position ahead of the jump request.
            minecraft.player.sendPosition();
            PacketDistributor.sendToServer(new BarSwingJumpC2SPayload());
        }
    }
}
