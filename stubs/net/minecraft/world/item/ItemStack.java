// Stand-in, not Minecraft's code.
package net.minecraft.world.item;

import net.minecraft.world.level.block.*;

/**
 * No count is kept, so only a null item counts as empty, unlike Minecraft, which also treats zero
 * count or air as empty.
 */
public record ItemStack(Item getItem) {
	public static final ItemStack EMPTY = new ItemStack((Item) null);
	public ItemStack(Block block) { this(block.asItem()); }
	public boolean isEmpty() { return getItem == null; }
}
