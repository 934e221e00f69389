// Stand-in, not the Player Animation Library's code.
package com.zigythebird.playeranimcore.animation.layered;

import com.zigythebird.playeranimcore.api.firstPerson.*;

public interface IAnimation {
	boolean isActive();
	FirstPersonMode getFirstPersonMode();
}
