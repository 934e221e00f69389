// Stand-in for TaCZ, not its code.
package com.tacz.guns.client.gameplay;

public class LocalPlayerDataHolder {
    public float chargeProgress;
    public boolean isCharging;
}
