package compat.graphics.drawable.stroke;

import android.graphics.drawable.GradientDrawable;

/** Sets a one-pixel stroke of the given color (DynamicShape reaches this only below Android 5). */
public final class StrokeCompat {
    public static void setStrokeColor(GradientDrawable drawable, int color) {
        drawable.setStroke(1, color);
    }
}
