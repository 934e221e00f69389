// Stand-in for Minecraft, not its code.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final boolean hasCollision;

    protected BlockBehaviour(Properties properties) { hasCollision = properties.hasCollision; }

    public static class Properties {
        private boolean hasCollision = true;

        public static Properties of() { return new Properties(); }
        public Properties noCollission() { hasCollision = false; return this; }
    }
}
