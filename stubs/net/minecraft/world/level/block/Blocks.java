// Stand-in, not Minecraft's code.
package net.minecraft.world.level.block;

public final class Blocks {
	public static final Block AIR = new Block(Block.Properties.of().noCollission()), STONE = new Block(Block.Properties.of());
}
