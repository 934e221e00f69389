// Stand-in for the Player Animation Library, not its code.
package com.zigythebird.playeranimcore.animation.layered;

import com.zigythebird.playeranimcore.api.firstPerson.*;

public interface IAnimation {
    boolean isActive();
    FirstPersonMode getFirstPersonMode();
}
