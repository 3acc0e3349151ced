/*
 * Checks that the image-selection screen lays out eight square buttons, and that the square size
 * of both the buttons and SquareImageSwitcher comes from the screen's size rather than from the
 * space offered, in portrait and in landscape. Each test builds SelectImageActivity, then reads
 * measured sizes either from the grid that is the content view's first child or from a switcher it
 * measures by hand.
 */
package com.elvalia.layoutlib

import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The class-wide qualifiers give 360 by 640 dp at xxhdpi (3x), so 1080 by 1920 px, and the 233 px
 * expectations below depend on that.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class LayoutLibTest {
    @Test
    fun selectImageShowsEightSquareButtons() {
        val activity = Robolectric.buildActivity(SelectImageActivity::class.java).setup().visible().get()
        val grid = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals(8, grid.childCount)
        val button = grid.getChildAt(0) as SquareImageButton
        // (1920 - 1080) / 3.6 on a 1080 by 1920 screen
        assertEquals(233, button.measuredWidth)
        assertEquals(233, button.measuredHeight)
    }

    @Test
    fun theSwitcherMeasuresSquare() {
        val activity = Robolectric.buildActivity(SelectImageActivity::class.java).setup().get()
        val switcher = SquareImageSwitcher(activity)
        // The exact 900 by 500 spec is neither square nor tied to the screen, so the assertions
        // pass only if the switcher ignores it and sizes itself from screenHeight and screenWidth.
        switcher.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        assertEquals(switcher.measuredWidth, switcher.measuredHeight)
        assertEquals((switcher.screenHeight - switcher.screenWidth) / 3.6f, switcher.measuredWidth.toFloat(), 1f)
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-xxhdpi")
    fun inLandscapeTheSquaresKeepTheirSize() {
        val activity = Robolectric.buildActivity(SelectImageActivity::class.java).setup().visible().get()
        val grid = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // Landscape swaps the sides to 1920 by 1080 px, yet the grid button and the switcher must
        // still measure 233 px, so the size cannot depend on which side is the height.
        assertEquals(233, grid.getChildAt(0).measuredWidth)
        val switcher = SquareImageSwitcher(activity)
        switcher.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        assertEquals(233, switcher.measuredWidth)
    }
}
