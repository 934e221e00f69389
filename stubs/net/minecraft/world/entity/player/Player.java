// Stand-in, not Minecraft's code.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

public abstract class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();
	protected Player(Level level) { super(level); }
	@Override protected EntityDimensions getDefaultDimensions() { return EntityDimensions.scalable(0.6F, 1.8F); }
	public Abilities getAbilities() { return abilities; }
	public boolean isSpectator() { return false; }
	public boolean isModelPartShown(PlayerModelPart part) { return true; }
	protected void aiStep() {}
	/**
	 * Posts only the Post event, while NeoForge's player tick posts Pre as well.
	 */
	public void tick() {
		xo = getX();
		yo = getY();
		zo = getZ();
		tickCount++;
		aiStep();
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}
}
