// Stand-in, not TaCZ's code.
package com.tacz.guns.client.input;

import com.tacz.guns.api.event.common.*;
import com.tacz.guns.api.item.*;
import net.minecraft.client.*;
import net.neoforged.neoforge.common.*;

public final class ShootKey {
	public static final KeyMapping SHOOT_KEY = new KeyMapping("shoot", 0, true);
	public static void shootControllerTick(boolean down) {
		Minecraft minecraft = Minecraft.getInstance();
		if (down && IGun.getIGunOrNull(minecraft.player.getMainHandItem()) != null) {
			minecraft.events.add(NeoForge.EVENT_BUS.post(new GunShootEvent(minecraft.player)).isCanceled() ? "shot cancelled" : "shot");
		}
	}
}
