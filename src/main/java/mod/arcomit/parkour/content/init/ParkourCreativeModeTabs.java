/*
 * Registers one creative tab in the "parkour" namespace through a deferred register. The tab uses
 * the horizontal bar block as its icon and lists only that block.
 */
package mod.arcomit.parkour.content.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ParkourCreativeModeTabs {

    private static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "parkour");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PARKOUR =
            TABS.register("parkour", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.parkour"))
                    .icon(() -> new ItemStack(ParkourBlocks.HORIZONTAL_BAR.get()))
                    .displayItems((parameters, output) -> {
                        output.accept(ParkourBlocks.HORIZONTAL_BAR.get());
                    })
                    .build());

    /**
     * This must be called with the mod event bus, or the PARKOUR holder never gets bound to a tab.
     */
    public static void register(IEventBus modEventBus) {
        TABS.register(modEventBus);
    }
}
