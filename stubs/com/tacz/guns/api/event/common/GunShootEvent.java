// Stand-in, not TaCZ's code.
package com.tacz.guns.api.event.common;

import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;

public class GunShootEvent extends Event implements ICancellableEvent {
	private final LivingEntity shooter;
	public GunShootEvent(LivingEntity shooter) { this.shooter = shooter; }
	public LivingEntity getShooter() { return shooter; }
	/**
	 * This stub always reports the client side, while TaCZ's event carries the side it was posted
	 * on.
	 */
	public LogicalSide getLogicalSide() { return LogicalSide.CLIENT; }
}
