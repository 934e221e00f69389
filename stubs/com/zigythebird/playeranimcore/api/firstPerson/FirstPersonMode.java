// Stand-in, not the Player Animation Library's code.
package com.zigythebird.playeranimcore.api.firstPerson;

public enum FirstPersonMode { NONE, THIRD_PERSON_MODEL }
