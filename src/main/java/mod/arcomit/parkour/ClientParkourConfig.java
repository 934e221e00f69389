/*
 * Client switch for parkour, on by default, and an arm depth offset.
 */
package mod.arcomit.parkour;

public final class ClientParkourConfig {
    public static boolean enableParkour = true;
    public static float armDepthOffset = 0.0F;
}
