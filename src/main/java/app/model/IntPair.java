/*
 * Mutable DataModel holding a left and a top integer, each a public field with a getter and
 * setter.
 */
package app.model;

import app.data.DataModel;

public class IntPair implements DataModel {

    public int left;

    public int top;

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }

}
