/*
 * Holds a falling player still on a ledge. Entry needs the default state, parkour allowed, the
 * player airborne and not rising, no cooldown, no sneak, and a ledge in the facing direction. That
 * direction is stored and used for the whole hang. Sneaking on a local tick returns to the default
 * state, and leaving sets a cooldown of 10.
 */
package mod.arcomit.parkour.content.behavior.armhang;

import mod.arcomit.parkour.compat.*;
import mod.arcomit.parkour.content.behavior.base.*;
import mod.arcomit.parkour.content.context.*;
import mod.arcomit.parkour.content.init.*;
import mod.arcomit.parkour.core.proxy.*;
import mod.arcomit.parkour.core.statemachine.state.*;
import mod.arcomit.parkour.utils.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

/** Hanging still from a ledge: a solid block at hand height with no solid block above it. */
public class ArmhangState extends AbstractParkourState {
    public ArmhangState() {
        registerTransitions(IParkourStateTransition.onLocalTick(ParkourStates.DEFAULT::get, (player, context) -> ParkourProxies.INPUT_PROXY.getShiftKeyDown(player)));
    }

    /**
     * The hand block sits 1.8 above the feet, one step toward the wall: feet at y 64.0 check y 65
     * there and y 66 above it.
     */
    private static boolean hasLedge(Player player, Direction wall) {
        BlockPos hand = BlockPos.containing(player.getX(), player.getY() + 1.8, player.getZ()).relative(wall);
        return player.level().getBlockState(hand).isSolid() && !player.level().getBlockState(hand.above()).isSolid();
    }

    @Override
    public boolean canEnter(Player player, ParkourContext context) {
        return context.state().getState() instanceof DefaultState && ParkourChecks.canPerformBehavior(player) && ParkourProxies.GET_CLIENT_CONFIG_PROXY.isEnableParkour(context)
                && !DynamicCollisions.isOnGround(player) && player.getDeltaMovement().y <= 0 && context.wall().getArmhangCooldown() == 0
                && !player.isShiftKeyDown() && hasLedge(player, player.getDirection());
    }

    @Override
    public boolean isValid(Player player, ParkourContext context) {
        // Checks the stored direction, not the current facing, so turning while hanging keeps the
        // hang.
        return ParkourChecks.canPerformBehavior(player) && hasLedge(player, context.wall().getArmhang());
    }

    @Override
    public void onSimulationEnter(Player player, ParkourContext context) {
        context.wall().setArmhang(player.getDirection());
        // Runs the tick once at entry so motion is already zeroed on the entering tick.
        onSimulationTick(player, context);
    }

    @Override
    public void onSimulationTick(Player player, ParkourContext context) {
        player.setDeltaMovement(Vec3.ZERO);
        player.resetFallDistance();
    }

    @Override
    public void onSimulationExit(Player player, ParkourContext context) {
        context.wall().setArmhang(null);
        // canEnter refuses a new hang until WallData.tick has counted this down to 0.
        context.wall().setArmhangCooldown(10);
    }
}
