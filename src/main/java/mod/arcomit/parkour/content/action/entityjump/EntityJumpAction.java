package mod.arcomit.parkour.content.action.entityjump;

import mod.arcomit.parkour.compat.DynamicCollisions;
import mod.arcomit.parkour.utils.ParkourChecks;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public final class EntityJumpAction {
    /** In the air with the feet just above or inside the top of another living entity: jumps off it. */
    public static boolean execute(Player player) {
        if (DynamicCollisions.isOnGround(player) || !ParkourChecks.canPerformBehavior(player)) return false;
        AABB feet = new AABB(player.getX() - 0.3, player.getY() - 0.5, player.getZ() - 0.3, player.getX() + 0.3, player.getY(), player.getZ() + 0.3);
        if (player.level().getEntitiesOfClass(LivingEntity.class, feet, entity -> entity != player && entity.getBoundingBox().maxY - player.getY() < 0.5).isEmpty()) return false;
        player.setDeltaMovement(player.getDeltaMovement().multiply(1, 0, 1).add(0, 0.7, 0));
        player.resetFallDistance();
        return true;
    }
}
