/*
 * The plain state, adding nothing; states and actions change back to it.
 */
package mod.arcomit.parkour.content.behavior.base;

import mod.arcomit.parkour.core.statemachine.state.*;

public class DefaultState extends AbstractParkourState {
}
