package mod.arcomit.parkour.compat;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/** Where moving surfaces would join collisions; no moving-surface mod is supported, so these are vanilla's. */
public final class DynamicCollisions {
    public static boolean isOnGround(Player player) { return player.onGround(); }

    /** Without moving surfaces there is no inertia to clear. */
    public static void clearSurfaceInertia(Player player) {}

    /** A moving surface something is held on. */
    public interface DynamicSurface {
        String networkId();
        boolean isValid();
        /** The surface's motion given to a player leaving it at that position. */
        Vec3 jumpMotion(Player player, Vec3 position);
    }
}
