/*
 * Lists the first-person animation actions, each with a tick duration.
 */
package mod.arcomit.parkour.core.client.animation.firstperson;

public enum FirstPersonAction {
    NONE(0),
    CRAWL(0),
    SLIDE(0),
    DODGE(8),
    WALL_RUN(0),
    WALL_CLIMB(0),
    WALL_SLIDE(0),
    ARMHANG(0),
    VAULT(10),
    ROLL(8),
    CLIMB(0),
    SWIM(0),
    WALL_JUMP(10),
    WALL_JUMP_UP(10),
    SUPPORT_JUMP(12),
    SUPPORT_JUMP_UP(8),
    VAULT_JUMP(8),
    ENTITY_JUMP(10),
    BAR_SWING_JUMP(12),
    SWIM_BOOST(8),
    SWIM_JUMP(10);

    /**
     * A positive value is the number of ticks a timed clip lasts in FirstPersonMotion.play, while
     * zero marks a state that only tick drives.
     */
    public final int duration;

    FirstPersonAction(int duration) {
        this.duration = duration;
    }
}
