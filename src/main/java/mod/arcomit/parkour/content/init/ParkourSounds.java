/*
 * Registers one sound event, parkour:armhang, with variable range, through a deferred register
 * that register attaches to the mod bus.
 */
package mod.arcomit.parkour.content.init;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.*;

public class ParkourSounds {
    private static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, "parkour");

    /**
     * Variable range lets the audible distance follow the volume it is played at.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ARMHANG = SOUNDS.register("armhang",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("parkour", "armhang")));

    public static void register(IEventBus modEventBus) { SOUNDS.register(modEventBus); }
}
