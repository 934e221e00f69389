package mod.arcomit.parkour.content.behavior.barswing;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public final class BarSwingAnchor {
    /** False once the bar or its dimension is gone; the local player also swings a tick along the arc, as a pendulum. */
    public static boolean refresh(Player player) {
        BarSwingData data = BarSwingData.get(player);
        if (!BarSwingCollision.hasBar(player, data) || !player.level().dimension().equals(data.dimension)) return false;
        if (player.isLocalPlayer()) {
            data.previousAngle = data.angle;
            data.angularVelocity = (data.angularVelocity - 0.08 / BarSwingMath.RADIUS * Math.sin(data.angle)) * 0.99;
            data.angle += data.angularVelocity;
            data.velocity = BarSwingMath.tangent(data.forward, data.down, data.angle, data.angularVelocity);
            player.setPos(data.anchor.add(data.forward.scale(Math.sin(data.angle) * BarSwingMath.RADIUS)).add(data.down.scale(Math.cos(data.angle) * BarSwingMath.RADIUS)));
            player.setDeltaMovement(Vec3.ZERO);
        }
        return true;
    }
}
