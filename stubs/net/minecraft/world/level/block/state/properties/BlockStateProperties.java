// Stand-in, not Minecraft's code.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.*;

public final class BlockStateProperties {
	public static final EnumProperty<Direction.Axis> HORIZONTAL_AXIS = new EnumProperty<>();
}
