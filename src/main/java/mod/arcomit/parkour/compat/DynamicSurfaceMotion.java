/*
 * Gives a wall direction's unit step as a vector, ignoring player and partial tick: NORTH gives
 * (0, 0, -1).
 */
package mod.arcomit.parkour.compat;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public final class DynamicSurfaceMotion {
    public static Vec3 renderWallNormal(Player player, Direction wall, float partialTick) {
        return new Vec3(wall.getStepX(), wall.getStepY(), wall.getStepZ());
    }
}
