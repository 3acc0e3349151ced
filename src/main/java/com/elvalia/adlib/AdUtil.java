package com.elvalia.adlib;

import java.util.Calendar;

/** The banner day test: users fall into one of three groups, each with a list of units per weekday. */
public final class AdUtil {

    public enum AdMobDayGroup {
        NOT_SET(0), GROUP_A(1), GROUP_B(2), GROUP_C(3);

        private final int value;

        AdMobDayGroup(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static AdMobDayGroup fromValue(int value) {
            for (AdMobDayGroup group : values()) {
                if (group.value == value) return group;
            }
            return NOT_SET;
        }
    }

    /** Today's index in a group's weekly list: 0 for Sunday to 6 for Saturday. */
    public static int getDayIndex(AdMobDayGroup group) {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }
}
