// Stand-in, not Minecraft's code.
package net.minecraft.client.player;

import net.minecraft.client.*;
import net.minecraft.client.resources.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

/** A client copy of a player; another player's copy follows its server copy. */
public class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(Level level) { super(level); }
	public PlayerSkin getSkin() { return new PlayerSkin(ResourceLocation.withDefaultNamespace("steve"), PlayerSkin.Model.WIDE); }
	@Override protected void aiStep() {
		Entity copy = Minecraft.getInstance().serverCopy(this);
		setPos(copy.position());
		setYRot(copy.getYRot());
	}
}
