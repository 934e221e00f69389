/*
 * Clamps yaw to within 70 degrees either side of the swing's forward direction: 100 degrees off
 * becomes 70.
 */
package mod.arcomit.parkour.content.behavior.barswing;

import mod.arcomit.parkour.utils.*;

import net.minecraft.util.*;
import net.minecraft.world.entity.player.*;

public final class BarSwingView {
    public static void clamp(Player player) {
        float swingYaw = Directions.horizontalYaw(BarSwingData.get(player).forward);
        player.setYRot(swingYaw + (float) Mth.clamp(Mth.wrapDegrees(player.getYRot() - swingYaw), -70, 70));
    }
}
