// Stand-in, not Minecraft's code.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Level {
	public final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final boolean clientSide;
	public Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean isClientSide() { return clientSide; }
	/**
	 * This stub always reports the overworld key, while Minecraft returns the key of the level it
	 * is called on.
	 */
	public ResourceKey<Level> dimension() { return ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("overworld")); }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	/**
	 * The flags are ignored and only the stored state changes; Minecraft uses them for neighbour
	 * updates and client syncing.
	 */
	public void setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); }
	public Entity getEntity(int id) { return getEntitiesOfClass(Entity.class, null, e -> e.getId() == id).stream().findFirst().orElse(null); }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> (box == null || e.getBoundingBox().intersects(box)) && filter.test(e)).toList();
	}
	public boolean collides(AABB box) {
		for (int x = (int) Math.floor(box.minX); x < box.maxX; x++) for (int y = (int) Math.floor(box.minY); y < box.maxY; y++) {
			for (int z = (int) Math.floor(box.minZ); z < box.maxZ; z++) if (getBlockState(new BlockPos(x, y, z)).isSolid()) return true;
		}
		return false;
	}
}
