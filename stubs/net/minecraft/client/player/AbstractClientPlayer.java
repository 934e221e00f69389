// Stand-in, not Minecraft's code.
package net.minecraft.client.player;

import net.minecraft.client.resources.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(Level level) { super(level); }
	/**
	 * Always the default wide skin, not the player's own.
	 */
	public PlayerSkin getSkin() { return new PlayerSkin(ResourceLocation.withDefaultNamespace("steve"), PlayerSkin.Model.WIDE); }
}
