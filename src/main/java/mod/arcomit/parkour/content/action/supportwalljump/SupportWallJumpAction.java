/*
 * Jumps out of an arm hang. It acts only in ArmhangState with a known hang direction, returns to
 * the default state, and sets a new velocity from the resolved jump type.
 */
package mod.arcomit.parkour.content.action.supportwalljump;

import mod.arcomit.parkour.content.behavior.armhang.*;
import mod.arcomit.parkour.content.context.*;
import mod.arcomit.parkour.content.init.*;
import mod.arcomit.parkour.core.statemachine.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;

public final class SupportWallJumpAction {
    public static boolean execute(Player player) {
        ParkourContext context = ParkourContext.get(player);
        Direction wall = context.wall().getArmhang();
        SupportWallJumpType type = SupportWallJumpTypeResolver.resolve(player, wall);
        if (!(context.state().getState() instanceof ArmhangState) || type == null) return false;
        ParkourStateMachine.change(player, ParkourStates.DEFAULT.get());
        // UP moves 0.15 toward the wall and 0.7 up; BACK moves 0.4 away from it and 0.5 up, so a
        // north wall gives z = 0.4.
        if (type == SupportWallJumpType.UP) player.setDeltaMovement(wall.getStepX() * 0.15, 0.7, wall.getStepZ() * 0.15);
        else player.setDeltaMovement(wall.getStepX() * -0.4, 0.5, wall.getStepZ() * -0.4);
        return true;
    }
}
