/*
 * Holds a context's state with its id and counts the ticks spent in it; setState resets the count
 * and tick adds one. Callers must pass a matching state and id, which ParkourStates.idOf can
 * supply. Field initializers read the default state holder, so a StateData can only be built once
 * the state registry is filled.
 */
package mod.arcomit.parkour.content.context;

import mod.arcomit.parkour.content.init.*;
import mod.arcomit.parkour.core.statemachine.state.*;

import net.minecraft.resources.*;

public class StateData {
    private AbstractParkourState state = ParkourStates.DEFAULT.get();
    private ResourceLocation stateId = ParkourStates.DEFAULT.getId();
    private int ticksInState;
    private boolean parkourEnabled = true;

    public AbstractParkourState getState() { return state; }
    public ResourceLocation getStateId() { return stateId; }
    public int getTicksInState() { return ticksInState; }
    public int getAnimVariant() { return 0; }
    public boolean isParkourEnabled() { return parkourEnabled; }
    public void setParkourEnabled(boolean parkourEnabled) { this.parkourEnabled = parkourEnabled; }
    void tick() { ticksInState++; }

    public void setState(AbstractParkourState state, ResourceLocation stateId) {
        this.state = state;
        this.stateId = stateId;
        ticksInState = 0;
    }
}
