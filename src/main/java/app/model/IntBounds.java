/*
 * Mutable DataModel holding a minimum and a maximum integer. The setters accept any pair,
 * including a minimum above the maximum.
 */
package app.model;

import app.data.DataModel;

/**
 * The integer bounds
 */
public class IntBounds implements DataModel {

    public int minimum;

    public int maximum;

    public int getMaximum() {
        return maximum;
    }

    public int getMinimum() {
        return minimum;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

}
