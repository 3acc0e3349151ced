/*
 * RectF whose four public edge fields also get setter methods, so code that works through setters
 * can change one edge at a time.
 */
package com.elvalia.toonartlib.ui.facecrop.util.model;

import android.graphics.RectF;

public final class AnimatableRectF extends RectF {

    /**
     * Each setter writes the field as given, with no sorting of edges or checks that left stays at
     * or below right.
     */
    public final void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public final void setLeft(float left) {
        this.left = left;
    }

    public final void setRight(float right) {
        this.right = right;
    }

    public final void setTop(float top) {
        this.top = top;
    }
}
