/*
 * Vaults a sprinting player over a low obstacle ahead while the speed vault window is open. It
 * sets velocity to 0.6 along the horizontal view and 0.6 up, then closes the window so one window
 * allows one vault.
 */
package mod.arcomit.parkour.content.action.speedvaultjump;

import mod.arcomit.parkour.content.context.*;
import mod.arcomit.parkour.utils.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public final class SpeedVaultJumpAction {
    public static boolean execute(Player player) {
        ParkourContext context = ParkourContext.get(player);
        Vec3 facing = player.getViewVector(1).multiply(1, 0, 1).normalize();
        if (!player.isSprinting() || context.jump().getSpeedVaultJumpWindow() <= 0 || !ParkourChecks.canPerformBehavior(player) || !obstacleAhead(player, facing)) return false;
        player.setDeltaMovement(facing.x * 0.6, 0.6, facing.z * 0.6);
        // Off the ground, so that the vanilla jump of this tick does not replace the vault
        player.setOnGround(false);
        context.jump().setSpeedVaultJumpWindow(0);
        return true;
    }

    private static boolean obstacleAhead(Player player, Vec3 facing) {
        Level level = player.level();
        // Samples foot height at 0.5, 1.0 and 1.5 blocks ahead; the first solid block decides,
        // passing only when the two blocks above it are not solid.
        for (double reach = 0.5; reach <= 1.5; reach += 0.5) {
            Vec3 point = player.position().add(facing.scale(reach));
            BlockPos pos = BlockPos.containing(point.x, point.y, point.z);
            if (level.getBlockState(pos).isSolid()) return !level.getBlockState(pos.above()).isSolid() && !level.getBlockState(pos.above().above()).isSolid();
        }
        return false;
    }
}
