/*
 * Per-player parkour data, made on first lookup: the current state, wall data and jump data. tick
 * advances all three once. Their own tick methods are package-private, so only code in this
 * package can call them.
 */
package mod.arcomit.parkour.content.context;

import java.util.*;

import mod.arcomit.parkour.compat.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;

/** The parkour data of one player object: the client's and the server's copies each have their own. */
public final class ParkourContext {
    /**
     * Weak keys drop a context once its player is no longer referenced; the synchronized wrapper
     * keeps computeIfAbsent a single locked call.
     */
    private static final Map<Player, ParkourContext> CONTEXTS = Collections.synchronizedMap(new WeakHashMap<>());
    private final StateData state = new StateData();
    private final WallData wall = new WallData();
    private final JumpData jump = new JumpData();

    public static ParkourContext get(Player player) { return CONTEXTS.computeIfAbsent(player, p -> new ParkourContext()); }
    public StateData state() { return state; }
    public WallData wall() { return wall; }
    public JumpData jump() { return jump; }

    public static class WallData {
        private Direction armhang;
        private int armhangCooldown;
        private int climbTicks;

        public Direction getArmhang() { return armhang; }
        public void setArmhang(Direction armhang) { this.armhang = armhang; }
        public int getArmhangCooldown() { return armhangCooldown; }
        public void setArmhangCooldown(int ticks) { armhangCooldown = ticks; }
        public int getSlideRaw() { return -1; } // no state of this mod slides along a wall
        public void resetClimb() { climbTicks = 0; }
        /**
         * Counts the hang cooldown down by one per call and stops at 0.
         */
        void tick() { if (armhangCooldown > 0) armhangCooldown--; }
    }

    public static class JumpData {
        private int speedVaultJumpWindow;
        private Direction lastViewJump;
        private Direction lastUpJump;
        private Direction lastParallelJump;

        public int getSpeedVaultJumpWindow() { return speedVaultJumpWindow; }
        public void setSpeedVaultJumpWindow(int ticks) { speedVaultJumpWindow = ticks; }
        public void resetLastViewJump() { lastViewJump = null; }
        public void resetLastUpJump() { lastUpJump = null; }
        public void resetLastParallelJump() { lastParallelJump = null; }
        /**
         * Sprinting on the ground holds the window at 5; otherwise it falls 4, 3, 2, 1, 0, so it
         * stays open four more ticks after leaving the ground.
         */
        void tick(Player player) { speedVaultJumpWindow = player.isSprinting() && DynamicCollisions.isOnGround(player) ? 5 : Math.max(0, speedVaultJumpWindow - 1); }
    }

    public void tick(Player player) {
        state.tick();
        wall.tick();
        jump.tick(player);
    }
}
