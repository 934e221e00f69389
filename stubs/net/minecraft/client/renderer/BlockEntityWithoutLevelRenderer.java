// Stand-in, not Minecraft's code.
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
}
