/*
 * Extends the left and top pair with width, height, depth and extra integers. All are public
 * fields, so the getters and setters are only one way to reach them.
 */
package app.model;

public class IntQuad extends IntPair {

    public int width;

    public int height;

    public int depth;

    public int extra;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDepth() {
        return depth;
    }

    public int getExtra() {
        return extra;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

}
