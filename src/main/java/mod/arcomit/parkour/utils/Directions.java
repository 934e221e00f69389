package mod.arcomit.parkour.utils;

import net.minecraft.world.phys.*;

public final class Directions {
    /** The yaw in degrees of the vector's horizontal part: 0 faces +Z, 90 faces -X. */
    public static float horizontalYaw(Vec3 vector) { return (float) Math.toDegrees(Math.atan2(-vector.x, vector.z)); }
}
