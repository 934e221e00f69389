/*
 * On a jump press from keyboard or mouse, this tries the entity jump on the client. If it
 * succeeds, it plays the first-person animation, sends the player's position and tells the server.
 * The listeners run at LOW priority, after the HIGHEST-priority vault jump handler on the same
 * events.
 */
package mod.arcomit.parkour.content.action.entityjump.client.handler;

import mod.arcomit.parkour.content.action.entityjump.EntityJumpAction;
import mod.arcomit.parkour.content.action.entityjump.network.EntityJumpC2SPayload;
import mod.arcomit.parkour.core.client.animation.firstperson.FirstPersonAction;
import mod.arcomit.parkour.core.client.animation.firstperson.FirstPersonParkourRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(modid = "parkour", value = Dist.CLIENT)
public class ClientEntityJumpHandler {

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onKeyAction(InputEvent.Key event) {
        Minecraft mc = Minecraft.getInstance();
        // Only GLFW_PRESS counts, so releases and key-repeat events never trigger a jump.
        if (event.getAction() == GLFW.GLFW_PRESS && mc.options.keyJump.matches(event.getKey(), event.getScanCode())) {
            tryJump(mc);
        }
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onMouseAction(InputEvent.MouseButton.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (event.getAction() == GLFW.GLFW_PRESS && mc.options.keyJump.matchesMouse(event.getButton())) {
            tryJump(mc);
        }
    }

    private static void tryJump(Minecraft mc) {
        LocalPlayer player = mc.player;
        // Skips the jump with no player, an open screen, a paused game, an unfocused window or the
        // sneak key held.
        if (player == null || mc.screen != null || mc.isPaused() || !mc.isWindowActive() || mc.options.keyShift.isDown()) {
            return;
        }

        // The animation and both packets happen only when the local action reports success.
        if (EntityJumpAction.execute(player)) {
            FirstPersonParkourRenderer.play(FirstPersonAction.ENTITY_JUMP);
            // The position goes out before the payload so the server has the client's current
            // location when it handles the jump.
            player.sendPosition();
            PacketDistributor.sendToServer(new EntityJumpC2SPayload());
        }
    }
}
