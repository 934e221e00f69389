package mod.arcomit.parkour.core.client.animation.player;

import com.zigythebird.playeranimcore.animation.layered.IAnimation;
import com.zigythebird.playeranimcore.api.firstPerson.FirstPersonMode;

import mod.arcomit.parkour.content.context.ParkourContext;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

/** The player's parkour animation layer: it plays its state's animation, if any, in both views. */
public class ParkourAnimationController implements IAnimation {
    private final AbstractClientPlayer player;

    public ParkourAnimationController(AbstractClientPlayer player) { this.player = player; }

    public ResourceLocation getAnimation() { return ParkourContext.get(player).state().getState().animId(player); }

    @Override
    public boolean isActive() { return getAnimation() != null; }

    @Override
    public FirstPersonMode getFirstPersonMode() { return isActive() ? FirstPersonMode.THIRD_PERSON_MODEL : FirstPersonMode.NONE; }
}
