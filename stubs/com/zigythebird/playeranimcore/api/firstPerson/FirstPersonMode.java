// Stand-in for the Player Animation Library, not its code.
package com.zigythebird.playeranimcore.api.firstPerson;

public enum FirstPersonMode { NONE, VANILLA, THIRD_PERSON_MODEL }
