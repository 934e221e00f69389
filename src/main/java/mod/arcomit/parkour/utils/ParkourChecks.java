/*
 * Parkour moves are allowed only when the player is not spectating, not flying through abilities,
 * not riding and not gliding with an elytra.
 */
package mod.arcomit.parkour.utils;

import net.minecraft.world.entity.player.*;

public final class ParkourChecks {
    public static boolean canPerformBehavior(Player player) {
        return !player.isSpectator() && !player.getAbilities().flying && !player.isPassenger() && !player.isFallFlying();
    }
}
