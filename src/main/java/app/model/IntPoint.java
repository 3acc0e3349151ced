/*
 * Mutable DataModel holding x and y integers, each a public field with a getter and setter.
 */
package app.model;

import app.data.DataModel;

/**
 * The integer point
 */
public class IntPoint implements DataModel {

    public int x;

    public int y;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

}
