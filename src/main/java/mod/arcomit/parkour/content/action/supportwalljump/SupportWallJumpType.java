package mod.arcomit.parkour.content.action.supportwalljump;

public enum SupportWallJumpType {
    /** Up over the ledge. */
    UP,
    /** Up and away from the wall. */
    BACK
}
