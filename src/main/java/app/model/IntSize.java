/*
 * Adds a length to the inherited minimum and maximum.
 */
package app.model;

/**
 * The integer size
 */
public class IntSize extends IntBounds {

    public int length;

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

}
