/*
 * Animation layer for one client player. It counts as active whenever the player's current parkour
 * state names an animation for that player, and while active it asks the library to draw first
 * person with the third-person model.
 */
package mod.arcomit.parkour.core.client.animation.player;

import com.zigythebird.playeranimcore.animation.layered.*;
import com.zigythebird.playeranimcore.api.firstPerson.*;

import mod.arcomit.parkour.content.context.*;

import net.minecraft.client.player.*;

public class ParkourAnimationController implements IAnimation {
    private final AbstractClientPlayer player;

    public ParkourAnimationController(AbstractClientPlayer player) { this.player = player; }

    @Override
    public boolean isActive() { return ParkourContext.get(player).state().getState().animId(player) != null; }

    @Override
    public FirstPersonMode getFirstPersonMode() { return isActive() ? FirstPersonMode.THIRD_PERSON_MODEL : FirstPersonMode.NONE; }
}
