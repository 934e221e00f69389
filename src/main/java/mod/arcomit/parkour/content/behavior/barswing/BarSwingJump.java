/*
 * Jumps off the bar. It acts only from BarSwingState while that state's base conditions hold,
 * switches to the default state, and adds 0.25 of the swing's forward direction and 0.5 up to the
 * current velocity, so swing speed carries into the jump.
 */
package mod.arcomit.parkour.content.behavior.barswing;

import mod.arcomit.parkour.content.context.*;
import mod.arcomit.parkour.content.init.*;
import mod.arcomit.parkour.core.statemachine.*;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public final class BarSwingJump {
    public static boolean execute(Player player) {
        ParkourContext context = ParkourContext.get(player);
        if (!(context.state().getState() instanceof BarSwingState) || !BarSwingState.meetsBaseConditions(player, context)) return false;
        ParkourStateMachine.change(player, ParkourStates.DEFAULT.get());
        Vec3 forward = BarSwingData.get(player).forward;
        player.setDeltaMovement(player.getDeltaMovement().add(forward.x * 0.25, 0.5, forward.z * 0.25));
        return true;
    }
}
