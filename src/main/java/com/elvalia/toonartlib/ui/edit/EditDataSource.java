/*
 * Origin of edit data. Each constant keeps the string reported as its event value, so ASSET
 * reports "local".
 */
package com.elvalia.toonartlib.ui.edit;

public enum EditDataSource {
    UNKNOWN("unknown"),
    NONE("none"),
    ASSET("local"),
    REMOTE("remote");

    /**
     * Value handed out by getEventValue; it can differ from the constant's name.
     */
    private final String eventValue;

    EditDataSource(final String eventValue) {
        this.eventValue = eventValue;
    }

    public final String getEventValue() {
        return eventValue;
    }
}
