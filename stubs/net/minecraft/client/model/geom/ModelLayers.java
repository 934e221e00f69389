// Stand-in, not Minecraft's code.
package net.minecraft.client.model.geom;

public final class ModelLayers {
	public static final String PLAYER = "player", PLAYER_SLIM = "player_slim";
}
