package mod.arcomit.parkour.content.behavior.barswing;

import net.minecraft.world.phys.Vec3;

public final class BarSwingMath {
    public static final double RADIUS = 2.2;

    /** The point at that angle on the swing circle, from the anchor. */
    public static Vec3 offset(Vec3 forward, Vec3 down, double angle) {
        return forward.scale(Math.sin(angle) * RADIUS).add(down.scale(Math.cos(angle) * RADIUS));
    }

    /** The velocity of the point at that angle on the swing circle, turning at that rate. */
    public static Vec3 tangent(Vec3 forward, Vec3 down, double angle, double angularVelocity) {
        return forward.scale(Math.cos(angle)).subtract(down.scale(Math.sin(angle))).scale(RADIUS * angularVelocity);
    }
}
