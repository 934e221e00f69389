package mod.arcomit.parkour.core.statemachine.state;

import java.util.function.BiPredicate;
import java.util.function.Supplier;

import mod.arcomit.parkour.content.context.ParkourContext;

import net.minecraft.world.entity.player.Player;

public interface IParkourStateTransition {
    /** The state to change to, or null to stay. */
    AbstractParkourState next(Player player, ParkourContext context);

    /** Checked every tick for the local player only. */
    static IParkourStateTransition onLocalTick(Supplier<? extends AbstractParkourState> target, BiPredicate<Player, ParkourContext> condition) {
        return (player, context) -> condition.test(player, context) ? target.get() : null;
    }
}
