/*
 * Base of every parkour state. Subclasses register their outgoing transitions, which the state
 * machine tries in list order, and override only the hooks they need. The defaults never enter on
 * their own, never turn invalid, keep the size the event already holds and the current pose, and
 * name no animation.
 */
package mod.arcomit.parkour.core.statemachine.state;

import java.util.*;

import mod.arcomit.parkour.content.context.*;

import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

/** Simulation hooks run on the player's own client and the server, client hooks on every client copy. */
public abstract class AbstractParkourState {
    private final List<IParkourStateTransition> transitions = new ArrayList<>();

    /**
     * Transitions are appended in argument order, and the state machine stops at the first one
     * that returns a state, so earlier ones take precedence.
     */
    protected final void registerTransitions(IParkourStateTransition... transitions) { this.transitions.addAll(List.of(transitions)); }
    public List<IParkourStateTransition> getTransitions() { return transitions; }
    /**
     * Returning true makes this state a candidate when neither a transition nor the validity
     * fallback has already picked one.
     */
    public boolean canEnter(Player player, ParkourContext context) { return false; }
    public boolean isValid(Player player, ParkourContext context) { return true; }
    /**
     * null means the Size event keeps the size it already has.
     */
    public EntityDimensions getCustomDimensions(Player player) { return null; }
    public Pose getLinkedPose() { return null; }
    public ResourceLocation animId(Player player) { return null; }
    public void onSimulationEnter(Player player, ParkourContext context) {}
    public void onClientEnter(Player player, ParkourContext context) {}
    public void onServerEnter(Player player, ParkourContext context) {}
    public void onTrackingStart(ServerPlayer tracker, Player target, ParkourContext context) {}
    public void onSimulationTick(Player player, ParkourContext context) {}
    public void onClientTick(Player player, ParkourContext context) {}
    public void onSimulationExit(Player player, ParkourContext context) {}
}
