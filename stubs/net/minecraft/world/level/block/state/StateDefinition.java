// Stand-in, not Minecraft's code.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.*;

public final class StateDefinition {
	public static class Builder<O, S> {
		/**
		 * The properties are ignored, unlike Minecraft, which records them.
		 */
		public Builder<O, S> add(Property<?>... properties) { return this; }
	}
}
