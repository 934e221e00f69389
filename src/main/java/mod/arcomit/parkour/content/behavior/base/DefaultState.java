package mod.arcomit.parkour.content.behavior.base;

import mod.arcomit.parkour.core.statemachine.state.AbstractParkourState;

/** No parkour behaviour. */
public class DefaultState extends AbstractParkourState {
}
