/*
 * Lets an airborne player bounce off a living entity below their feet, returning true only when it
 * launches them.
 */
package mod.arcomit.parkour.content.action.entityjump;

import mod.arcomit.parkour.compat.*;
import mod.arcomit.parkour.utils.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public final class EntityJumpAction {
    public static boolean execute(Player player) {
        if (DynamicCollisions.isOnGround(player) || !ParkourChecks.canPerformBehavior(player)) return false;
        AABB feet = new AABB(player.getX() - 0.3, player.getY() - 0.5, player.getZ() - 0.3, player.getX() + 0.3, player.getY(), player.getZ() + 0.3);
        // Needs another living entity in the 0.6-wide box reaching 0.5 below the feet, with its
        // top under 0.5 above them; then vertical speed is set to 0.7 and horizontal speed is
        // kept.
        if (player.level().getEntitiesOfClass(LivingEntity.class, feet, entity -> entity != player && entity.getBoundingBox().maxY - player.getY() < 0.5).isEmpty()) return false;
        player.setDeltaMovement(player.getDeltaMovement().multiply(1, 0, 1).add(0, 0.7, 0));
        player.resetFallDistance();
        return true;
    }
}
