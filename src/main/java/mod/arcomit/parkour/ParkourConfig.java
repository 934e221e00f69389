/*
 * Static switches for bar swinging and first-person animations, all true by default.
 */
package mod.arcomit.parkour;

public final class ParkourConfig {
    public static boolean enableBarSwing = true;
    public static boolean enableFirstPersonAnimations = true;
    public static boolean enableCrawlFirstPersonAnimations = true;
}
