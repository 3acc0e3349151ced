/*
 * Shared static scale factor read by AdView sizing, plus three banner width units.
 */
package com.elvalia.subscriptionlib.ad.view;

public final class AdSize {
    public static float scale = 0.0f;

    public enum Size {
        ADSIZE_UNIT_320,
        ADSIZE_UNIT_468,
        ADSIZE_UNIT_728
    }
}
