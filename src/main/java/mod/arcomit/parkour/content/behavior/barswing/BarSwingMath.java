/*
 * Swing radius 2.2, and the arc's velocity: the derivative of forward·R·sin(angle) +
 * down·R·cos(angle), times angular velocity.
 */
package mod.arcomit.parkour.content.behavior.barswing;

import net.minecraft.world.phys.*;

public final class BarSwingMath {
    public static final double RADIUS = 2.2;


    public static Vec3 tangent(Vec3 forward, Vec3 down, double angle, double angularVelocity) {
        return forward.scale(Math.cos(angle)).subtract(down.scale(Math.sin(angle))).scale(RADIUS * angularVelocity);
    }
}
