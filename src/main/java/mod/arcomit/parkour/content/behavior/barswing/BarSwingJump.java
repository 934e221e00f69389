package mod.arcomit.parkour.content.behavior.barswing;

import mod.arcomit.parkour.content.context.ParkourContext;
import mod.arcomit.parkour.content.init.ParkourStates;
import mod.arcomit.parkour.core.statemachine.ParkourStateMachine;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public final class BarSwingJump {
    /** Leaves the bar with the swing's velocity plus an upward and forward push. */
    public static boolean execute(Player player) {
        ParkourContext context = ParkourContext.get(player);
        if (!(context.state().getState() instanceof BarSwingState) || !BarSwingState.meetsBaseConditions(player, context)) return false;
        ParkourStateMachine.change(player, ParkourStates.DEFAULT.get());
        Vec3 forward = BarSwingData.get(player).forward;
        player.setDeltaMovement(player.getDeltaMovement().add(forward.x * 0.25, 0.5, forward.z * 0.25));
        return true;
    }
}
