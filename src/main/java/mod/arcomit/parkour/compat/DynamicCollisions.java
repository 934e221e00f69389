package mod.arcomit.parkour.compat;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

/** Where moving surfaces would join; none is supported, so these are vanilla's. */
public final class DynamicCollisions {
    public static boolean isOnGround(Player player) { return player.onGround(); }

    public static void clearSurfaceInertia(Player player) {}

    public interface DynamicSurface {
        String networkId();
        boolean isValid();
        Vec3 jumpMotion(Player player, Vec3 position);
    }
}
