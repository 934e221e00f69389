/*
 * Swing state per player, read by the anchor, jump and view code and replaced wholesale by the
 * sync payload.
 */
package mod.arcomit.parkour.content.behavior.barswing;

import java.util.*;

import mod.arcomit.parkour.compat.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

/** A player's swing; angle 0 hangs straight down from the anchor, positive toward {@link #forward}. */
public class BarSwingData {
    /**
     * Weak keys let an entry go once its player is no longer referenced elsewhere; the
     * synchronized wrapper makes each get and set a single locked call.
     */
    private static final Map<Player, BarSwingData> DATA = Collections.synchronizedMap(new WeakHashMap<>());
    public boolean active;
    public BlockPos bar;
    public Direction.Axis axis;
    public Vec3 anchor = Vec3.ZERO, forward = Vec3.ZERO, down = Vec3.ZERO, barDirection = Vec3.ZERO;
    public DynamicCollisions.DynamicSurface source;
    public String sourceId;
    public Vec3 localAnchor, localForward, anchorMotion, velocity = Vec3.ZERO;
    public ResourceKey<Level> dimension;
    public double releaseLift, angle, previousAngle, angularVelocity;
    public int cooldownUntil;

    /**
     * Creates and stores a blank, inactive entry on first use, so the result is never null.
     */
    public static BarSwingData get(Player player) { return DATA.computeIfAbsent(player, p -> new BarSwingData()); }
    public static void set(Player player, BarSwingData data) { DATA.put(player, data); }
}
