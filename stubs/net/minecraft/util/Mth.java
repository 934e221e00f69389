// Stand-in, not Minecraft's code.
package net.minecraft.util;

public final class Mth {
	public static double clamp(double value, double min, double max) { return Math.max(min, Math.min(max, value)); }
	public static float wrapDegrees(float degrees) { float d = degrees % 360; return d >= 180 ? d - 360 : d < -180 ? d + 360 : d; }
}
