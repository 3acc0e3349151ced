/*
 * Image button that draws itself as a square whose side comes from the default display's pixel
 * size, not from its parent. Both constructors call readScreenSize, so screenWidth and
 * screenHeight are filled before any measure pass. onMeasure then derives one side length from
 * those fields and the measure spec.
 */
package com.elvalia.layoutlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageButton;

/**
 * Square image button sized from the screen dimensions
 */
public class SquareImageButton extends ImageButton {
    public int screenWidth;
    public int screenHeight;

    public SquareImageButton(Context context) {
        super(context);

        readScreenSize(context);
    }

    @SuppressLint("NewApi")
    public void readScreenSize(Context context) {
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The square starts from the smaller of the two spec sizes, so a 400x300 spec gives 300.
        int size = (width > height ? height : width);

        float screenRatio = 1.0f;
        if (screenHeight > 0 && screenWidth > 0) {
            float max = Math.max(screenHeight, screenWidth);
            float min = Math.min(screenWidth, screenHeight);
            float screenSizeRatio = min / max;

            // On a 1080x1920 screen the ratio is 1080/1920 = 0.5625, below 0.5635, so screenRatio
            // becomes 0.5. Ratios from 0.5635 up to 0.6010 give 0.6, and wider screens keep 1.0.
            if (screenSizeRatio < 0.5635f) {
                screenRatio = 0.5f;
            } else if (screenSizeRatio < 0.6010f) {
                screenRatio = 0.6f;
            }
        }

        // When screenHeight is not positive, the ratio branch above is skipped and this stays the
        // smaller spec size.
        int measuredSize = (int) ((float) size * screenRatio);

        if(screenHeight > 0) {
            // With a positive screenHeight, the side is taken from the screen alone. On 1080x1920
            // this is (1920 - 1080) / 3.6 = 233.3, cast down to 233 for both width and height.
            measuredSize = (int)((float)(Math.max(screenHeight, screenWidth) - Math.min(screenWidth, screenHeight)) / 3.6f);
        }

        setMeasuredDimension(measuredSize, measuredSize);
    }

    public SquareImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        readScreenSize(context);
    }
}
