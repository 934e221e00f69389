// Stand-in, not TaCZ's code.
package com.tacz.guns.api.client.gameplay;

import com.tacz.guns.client.gameplay.*;
import net.minecraft.client.player.*;

public interface IClientPlayerGunOperator {
	LocalPlayerDataHolder DATA = new LocalPlayerDataHolder();
	LocalPlayerDataHolder getDataHolder();
	static IClientPlayerGunOperator fromLocalPlayer(LocalPlayer player) { return () -> DATA; }
}
