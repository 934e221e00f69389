// Stand-in, not Minecraft's code.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.state.*;

public class Block {
	private final boolean hasCollision;
	private BlockState defaultState = new BlockState(this, Map.of());
	public Block(Properties properties) {
		hasCollision = properties.hasCollision;
		// The builder discards whatever properties are added to it, so no block state definition
		// is actually built.
		createBlockStateDefinition(new StateDefinition.Builder<>());
	}
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
	protected final void registerDefaultState(BlockState state) { defaultState = state; }
	public final BlockState defaultBlockState() { return defaultState; }
	public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultState; }
	public boolean hasCollision() { return hasCollision; }
	public Item asItem() { return Item.BY_BLOCK.get(this); }
	public static class Properties {
		private boolean hasCollision = true;
		public static Properties of() { return new Properties(); }
		public Properties noCollission() { hasCollision = false; return this; }
	}
}
