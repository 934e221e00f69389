/*
 * Picks UP when the player's yaw lies within 90 degrees, inclusive, of the yaw of the wall's step
 * vector, and BACK otherwise; 120 degrees apart gives BACK. A null wall gives null.
 */
package mod.arcomit.parkour.content.action.supportwalljump;

import mod.arcomit.parkour.compat.*;
import mod.arcomit.parkour.utils.*;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.player.*;

public final class SupportWallJumpTypeResolver {
    public static SupportWallJumpType resolve(Player player, Direction wall) {
        if (wall == null) return null;
        float wallYaw = Directions.horizontalYaw(DynamicSurfaceMotion.renderWallNormal(player, wall, 1));
        return Math.abs(Mth.wrapDegrees(player.getYRot() - wallYaw)) <= 90 ? SupportWallJumpType.UP : SupportWallJumpType.BACK;
    }
}
