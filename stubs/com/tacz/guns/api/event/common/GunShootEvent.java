// Stand-in for TaCZ, not its code.
package com.tacz.guns.api.event.common;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.*;
import net.neoforged.fml.LogicalSide;

/** Fired on the client when a local player's gun shoots. */
public class GunShootEvent extends Event implements ICancellableEvent {
    private final LivingEntity shooter;

    public GunShootEvent(LivingEntity shooter) { this.shooter = shooter; }
    public LivingEntity getShooter() { return shooter; }
    public LogicalSide getLogicalSide() { return LogicalSide.CLIENT; }
}
