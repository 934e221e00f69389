/*
 * A transition names the state to switch to, or gives null so the machine tries the next option.
 * onLocalTick builds one from a condition and a target supplier, and the supplier is called only
 * when the condition holds.
 */
package mod.arcomit.parkour.core.statemachine.state;

import java.util.function.*;

import mod.arcomit.parkour.content.context.*;

import net.minecraft.world.entity.player.*;

public interface IParkourStateTransition {
    AbstractParkourState next(Player player, ParkourContext context);

    static IParkourStateTransition onLocalTick(Supplier<? extends AbstractParkourState> target, BiPredicate<Player, ParkourContext> condition) {
        return (player, context) -> condition.test(player, context) ? target.get() : null;
    }
}
