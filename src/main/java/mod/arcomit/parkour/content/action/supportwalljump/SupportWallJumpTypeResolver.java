package mod.arcomit.parkour.content.action.supportwalljump;

import mod.arcomit.parkour.compat.DynamicSurfaceMotion;
import mod.arcomit.parkour.utils.Directions;

import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;

public final class SupportWallJumpTypeResolver {
    /** UP when looking at the wall, BACK when looking away from it; null without a wall. */
    public static SupportWallJumpType resolve(Player player, Direction wall) {
        if (wall == null) return null;
        float wallYaw = Directions.horizontalYaw(DynamicSurfaceMotion.renderWallNormal(player, wall, 1));
        return Math.abs(Mth.wrapDegrees(player.getYRot() - wallYaw)) <= 90 ? SupportWallJumpType.UP : SupportWallJumpType.BACK;
    }
}
