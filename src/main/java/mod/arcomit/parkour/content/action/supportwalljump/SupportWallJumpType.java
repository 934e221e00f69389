/*
 * The two ways off a hang: up the wall, or pushed back.
 */
package mod.arcomit.parkour.content.action.supportwalljump;

public enum SupportWallJumpType {
    UP,
    BACK
}
