/*
 * Static helpers that rotate rectangles with an android Matrix and keep the results as
 * axis-aligned bounds.
 */
package com.elvalia.toonartlib.ui.facecrop.util;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

public class RectUtils {

    /**
     * Rotates about (centerX, centerY), stores the bounding box of the result and truncates each
     * edge to int. For example, (0,0,10,20) rotated 90 degrees around (0,0) becomes (-20,0,0,10).
     */
    public static void rotateRect(int degrees, int centerX, int centerY, Rect rectToRotate) {
        RectF rectF = new RectF(rectToRotate);
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, centerX, centerY);
        matrix.mapRect(rectF);
        rectToRotate.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
    }

    /**
     * Maps both rects through the given matrix, then shifts them so the bitmap's new top-left
     * lands at the origin. For example, a mapped bitmap at (-20,0,0,10) moves to (0,0,20,10), and
     * the face rect moves by the same +20.
     */
    public static void rotateRectForOrientation(Matrix matrix, RectF bitmapRect, RectF faceRect) {
        RectF bitmapRectF = new RectF(bitmapRect);
        RectF faceRectF = new RectF(faceRect);

        matrix.mapRect(bitmapRectF);
        matrix.mapRect(faceRectF);

        // The caller's matrix is overwritten here and is left holding only this translation.
        matrix.reset();
        matrix.setTranslate(-bitmapRectF.left, -bitmapRectF.top);

        matrix.mapRect(bitmapRectF);
        matrix.mapRect(faceRectF);

        bitmapRect.set(bitmapRectF.left, bitmapRectF.top, bitmapRectF.right, bitmapRectF.bottom);
        faceRect.set(faceRectF.left, faceRectF.top, faceRectF.right, faceRectF.bottom);
    }
}
