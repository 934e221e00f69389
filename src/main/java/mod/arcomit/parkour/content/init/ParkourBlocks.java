/*
 * Registers the horizontal bar block, which has no collision, and its block item under the parkour
 * namespace; register must receive the mod bus for either to exist. The block keeps a horizontal
 * axis, X by default.
 */
package mod.arcomit.parkour.content.init;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.*;

public class ParkourBlocks {
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "parkour");
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "parkour");

    public static final DeferredHolder<Block, HorizontalBarBlock> HORIZONTAL_BAR = BLOCKS.register("horizontal_bar", () -> new HorizontalBarBlock(Block.Properties.of().noCollission()));
    /**
     * The item's supplier reads the block holder, which works because blocks are registered before
     * items.
     */
    public static final DeferredHolder<Item, BlockItem> HORIZONTAL_BAR_ITEM = ITEMS.register("horizontal_bar", () -> new BlockItem(HORIZONTAL_BAR.get(), new Item.Properties()));

    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
    }

    public static class HorizontalBarBlock extends Block {
        public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.HORIZONTAL_AXIS;

        public HorizontalBarBlock(Properties properties) {
            super(properties);
            registerDefaultState(defaultBlockState().setValue(AXIS, Direction.Axis.X));
        }

        @Override
        public BlockState getStateForPlacement(BlockPlaceContext context) {
            // The bar runs across the placer's facing: facing north or south (step x 0) gives X,
            // facing east or west gives Z.
            return defaultBlockState().setValue(AXIS, context.getHorizontalDirection().getStepX() == 0 ? Direction.Axis.X : Direction.Axis.Z);
        }

        @Override
        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(AXIS); }
    }
}
