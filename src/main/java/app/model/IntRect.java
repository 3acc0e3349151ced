/*
 * Adds width and height to the inherited left and top; the setters take negative sizes unchanged.
 */
package app.model;

/**
 * The integer rectangle
 */
public class IntRect extends IntPair {

    public int width;

    public int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

}
