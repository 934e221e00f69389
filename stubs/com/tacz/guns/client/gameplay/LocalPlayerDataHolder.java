// Stand-in, not TaCZ's code.
package com.tacz.guns.client.gameplay;

public class LocalPlayerDataHolder {
	public float chargeProgress;
	public boolean isCharging;
}
