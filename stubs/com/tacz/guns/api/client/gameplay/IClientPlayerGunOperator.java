// Stand-in for TaCZ, not its code.
package com.tacz.guns.api.client.gameplay;

import com.tacz.guns.client.gameplay.*;
import net.minecraft.client.player.*;

public interface IClientPlayerGunOperator {
    LocalPlayerDataHolder DATA = new LocalPlayerDataHolder();

    LocalPlayerDataHolder getDataHolder();

    /** There is one local player: its data. */
    static IClientPlayerGunOperator fromLocalPlayer(LocalPlayer player) { return () -> DATA; }
}
