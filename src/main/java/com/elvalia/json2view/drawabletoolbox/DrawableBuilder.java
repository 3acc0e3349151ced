/*
 * Copies a DrawableProperties description onto a GradientDrawable: its shape, size, stroke,
 * per-corner radii and either a gradient or a solid fill. Callers fill in properties and pass a
 * GradientDrawable to setupGradientDrawable. The drawable then goes through wrap, which returns it
 * as it is. Each call reads properties afresh, so later changes to them affect only drawables set
 * up afterwards.
 */
package com.elvalia.json2view.drawabletoolbox;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Builds a GradientDrawable from its {@link DrawableProperties}; the state colors stay unset unless given. */
public class DrawableBuilder {
    public final DrawableProperties properties = new DrawableProperties();
    public Drawable baseDrawable;
    public Integer rippleColor;
    public Integer pressedColor;
    public Integer disabledColor;
    public Integer selectedColor;
    public Integer pressedStrokeColor;
    public Integer disabledStrokeColor;
    public Integer selectedStrokeColor;

    public void setupGradientDrawable(GradientDrawable drawable) {
        DrawableProperties p = properties;
        drawable.setShape(p.shape);
        // Width and height go in as they are, so the -1 defaults reach setSize unchanged.
        drawable.setSize(p.width, p.height);
        drawable.setStroke(p.strokeWidth, p.strokeColor, p.dashWidth, p.dashGap);
        // setCornerRadii takes eight values, an x and y radius for each corner clockwise from the
        // top left; x equals y here, so every corner is circular.
        drawable.setCornerRadii(new float[]{p.topLeftRadius, p.topLeftRadius, p.topRightRadius, p.topRightRadius,
                p.bottomRightRadius, p.bottomRightRadius, p.bottomLeftRadius, p.bottomLeftRadius});
        // With useGradient set, solidColor is ignored; without it, all the gradient fields are
        // ignored.
        if (p.useGradient) {
            drawable.setGradientType(p.gradientType);
            drawable.setGradientRadius(p.gradientRadius);
            drawable.setGradientCenter(p.centerX, p.centerY);
            drawable.setOrientation(orientation(p.angle));
            // The gradient has two or three stops; centerColor is added only when useCenterColor
            // is set.
            drawable.setColors(p.useCenterColor ? new int[]{p.startColor, p.centerColor, p.endColor} : new int[]{p.startColor, p.endColor});
            drawable.setUseLevel(p.useLevelForGradient);
        } else {
            drawable.setColor(p.solidColor);
        }
    }

    /** The drawable as it is; nothing is layered over it. */
    public Drawable wrap(Drawable drawable) {
        return drawable;
    }

    /** 0 is left to right, counter-clockwise in steps of 45 degrees, as in a shape's gradient. */
    private static GradientDrawable.Orientation orientation(int angle) {
        // Folds any angle into 0 to 359 and then into one of eight 45-degree sectors, rounding
        // down. For example, -90 becomes 270, then 6, giving TOP_BOTTOM, and 100 becomes 2, giving
        // BOTTOM_TOP.
        switch (((angle % 360) + 360) % 360 / 45) {
            case 1: return GradientDrawable.Orientation.BL_TR;
            case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3: return GradientDrawable.Orientation.BR_TL;
            case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5: return GradientDrawable.Orientation.TR_BL;
            case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 7: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
