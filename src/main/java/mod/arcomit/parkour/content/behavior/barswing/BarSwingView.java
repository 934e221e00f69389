package mod.arcomit.parkour.content.behavior.barswing;

import mod.arcomit.parkour.utils.Directions;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;

public final class BarSwingView {
    /** Keeps the player looking within 70 degrees of the swing's direction. */
    public static void clamp(Player player) {
        float swingYaw = Directions.horizontalYaw(BarSwingData.get(player).forward);
        player.setYRot(swingYaw + Mth.clamp(Mth.wrapDegrees(player.getYRot() - swingYaw), -70.0F, 70.0F));
    }
}
