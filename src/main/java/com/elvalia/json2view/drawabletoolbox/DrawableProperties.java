/*
 * Mutable description of a drawable's look, which DrawableBuilder reads field by field. Its
 * defaults give no stroke, a color of 0 (fully transparent), square corners and a gradient centred
 * at half width and height.
 */
package com.elvalia.json2view.drawabletoolbox;

/** What a built drawable looks like: shape, size, stroke, fill, gradient and corners. */
public class DrawableProperties {
    public int shape;
    /**
     * -1 for width and height is passed straight to setSize, leaving the drawable without a fixed
     * size.
     */
    public int width = -1;
    public int height = -1;
    public int strokeWidth;
    public int strokeColor;
    public int dashWidth;
    public int dashGap;
    public int solidColor;
    public boolean useGradient;
    public int angle;
    public int startColor;
    public int centerColor;
    public int endColor;
    public boolean useCenterColor;
    public float centerX = 0.5f;
    public float centerY = 0.5f;
    public int gradientType;
    public float gradientRadius = 0.5f;
    public boolean useLevelForGradient;
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomRightRadius;
    public int bottomLeftRadius;
    public boolean useRipple;
    public int rippleColor;

    /**
     * Gives all four corners the same radius; set single corner fields afterwards to vary one.
     */
    public void setCornerRadius(int radius) {
        topLeftRadius = radius;
        topRightRadius = radius;
        bottomRightRadius = radius;
        bottomLeftRadius = radius;
    }
}
