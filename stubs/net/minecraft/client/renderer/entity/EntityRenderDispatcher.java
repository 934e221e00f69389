// Stand-in, not Minecraft's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.*;

public class EntityRenderDispatcher {
	private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();
	public ItemInHandRenderer getItemInHandRenderer() { return itemInHandRenderer; }
}
