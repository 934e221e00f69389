/*
 * Turns a vector's horizontal direction into a yaw in degrees: +Z gives 0 and +X gives -90.
 */
package mod.arcomit.parkour.utils;

import net.minecraft.world.phys.*;

public final class Directions {
    public static float horizontalYaw(Vec3 vector) { return (float) Math.toDegrees(Math.atan2(-vector.x, vector.z)); }
}
