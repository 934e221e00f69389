/*
 * Runs the client side of the support wall jump on each player tick. When the jump key is held
 * without sneaking, it resolves the jump type against the current armhang wall and tries the jump
 * locally. If the jump succeeds, it plays the first-person animation for upward jumps and then
 * tells the server.
 */
package mod.arcomit.parkour.content.action.supportwalljump.client.handler;

import mod.arcomit.parkour.content.action.supportwalljump.SupportWallJumpAction;
import mod.arcomit.parkour.content.action.supportwalljump.SupportWallJumpType;
import mod.arcomit.parkour.content.action.supportwalljump.SupportWallJumpTypeResolver;
import mod.arcomit.parkour.content.action.supportwalljump.network.SupportWallJumpC2SPayload;
import mod.arcomit.parkour.content.context.ParkourContext;
import mod.arcomit.parkour.core.client.animation.firstperson.FirstPersonAction;
import mod.arcomit.parkour.core.client.animation.firstperson.FirstPersonParkourRenderer;
import mod.arcomit.parkour.core.proxy.ParkourProxies;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@OnlyIn(Dist.CLIENT)
@EventBusSubscriber(modid = "parkour", value = Dist.CLIENT)
public class ClientSupportWallJumpHandler {

    /**
     * Lowest priority, so this runs after other handlers of the same post-tick event.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void trySupportWallJump(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // The event also fires for remote and integrated-server players; only the local player's
        // own input may start this jump.
        if (!(player instanceof LocalPlayer localPlayer)) return;
        if (!(ParkourProxies.INPUT_PROXY.getJumping(player) && !ParkourProxies.INPUT_PROXY.getShiftKeyDown(player))) return;
        Direction wall = ParkourContext.get(localPlayer).wall().getArmhang();
        // The type is resolved before execute is called, so it reflects the player's state from
        // before the jump is applied.
        SupportWallJumpType jumpType = SupportWallJumpTypeResolver.resolve(localPlayer, wall);
        if (SupportWallJumpAction.execute(localPlayer)) {
            if (jumpType == SupportWallJumpType.UP) {
                FirstPersonParkourRenderer.play(FirstPersonAction.SUPPORT_JUMP_UP);
            }
            // The position is sent before the action packet, so the server receives the player's
            // current position ahead of the jump request.
            localPlayer.sendPosition();
            PacketDistributor.sendToServer(new SupportWallJumpC2SPayload());
        }
    }

}
