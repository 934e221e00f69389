/*
 * Registers the three parkour states, default, bar_swing and armhang, in a custom registry named
 * parkour:states.
 */
package mod.arcomit.parkour.content.init;

import mod.arcomit.parkour.content.behavior.armhang.*;
import mod.arcomit.parkour.content.behavior.barswing.*;
import mod.arcomit.parkour.content.behavior.base.*;
import mod.arcomit.parkour.core.statemachine.state.*;

import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.*;

public class ParkourStates {
    public static final DeferredRegister<AbstractParkourState> STATES =
            DeferredRegister.create(ResourceLocation.fromNamespaceAndPath("parkour", "states"), "parkour");

    /**
     * Each holder builds its state once the registry fills; DEFAULT is where StateData starts and
     * where actions return.
     */
    public static final DeferredHolder<AbstractParkourState, DefaultState> DEFAULT = STATES.register("default", DefaultState::new);
    public static final DeferredHolder<AbstractParkourState, BarSwingState> BAR_SWING = STATES.register("bar_swing", BarSwingState::new);
    public static final DeferredHolder<AbstractParkourState, ArmhangState> ARMHANG = STATES.register("armhang", ArmhangState::new);

    public static void register(IEventBus modEventBus) { STATES.register(modEventBus); }

    /**
     * Finds the id of a registered state instance by reference, scanning every entry; an
     * unregistered state throws NoSuchElementException.
     */
    public static ResourceLocation idOf(AbstractParkourState state) { return STATES.getEntries().stream().filter(holder -> holder.get() == state).findFirst().orElseThrow().getId(); }

    /**
     * Finds a state by id: parkour:armhang gives the ArmhangState instance, and an unknown id
     * throws NoSuchElementException.
     */
    public static AbstractParkourState byId(ResourceLocation id) { return STATES.getEntries().stream().filter(holder -> holder.getId().equals(id)).findFirst().orElseThrow().get(); }
}
