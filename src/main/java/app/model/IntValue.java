/*
 * Mutable DataModel wrapping a single int that starts at 0.
 */
package app.model;

import app.data.DataModel;

/**
 * The integer holder
 */
public class IntValue implements DataModel {

    public int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
