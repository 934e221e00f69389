package mod.arcomit.parkour.content.action.supportwalljump;

import mod.arcomit.parkour.content.behavior.armhang.ArmhangState;
import mod.arcomit.parkour.content.context.ParkourContext;
import mod.arcomit.parkour.content.init.ParkourStates;
import mod.arcomit.parkour.core.statemachine.ParkourStateMachine;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

public final class SupportWallJumpAction {
    /** While hanging from a ledge: lets go and jumps up over it, or up and away from the wall. */
    public static boolean execute(Player player) {
        ParkourContext context = ParkourContext.get(player);
        Direction wall = context.wall().getArmhang();
        SupportWallJumpType type = SupportWallJumpTypeResolver.resolve(player, wall);
        if (!(context.state().getState() instanceof ArmhangState) || type == null) return false;
        ParkourStateMachine.change(player, ParkourStates.DEFAULT.get());
        if (type == SupportWallJumpType.UP) player.setDeltaMovement(wall.getStepX() * 0.15, 0.7, wall.getStepZ() * 0.15);
        else player.setDeltaMovement(wall.getStepX() * -0.4, 0.5, wall.getStepZ() * -0.4);
        return true;
    }
}
