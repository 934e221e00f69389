package mod.arcomit.parkour.content.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ParkourSounds {
    private static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, "parkour");

    public static final DeferredHolder<SoundEvent, SoundEvent> ARMHANG = SOUNDS.register("armhang",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("parkour", "armhang")));

    public static void register(IEventBus modEventBus) { SOUNDS.register(modEventBus); }
}
