/*
 * Re-exports a styleable attribute array and one attribute's index into it from the app's R class.
 */
package res;

import photo.editor.collage.maker.photoeditor.R;

/** The rewarded-or-pro panel's layout attributes. */
public final class Styleables {
    public static final int[] RewardedAndPlusView = R.styleable.RewardedAndPlusView;
    /**
     * The index picks this attribute's value out of the array read for RewardedAndPlusView.
     */
    public static final int RewardedAndPlusView_bottom_extra_margin = R.styleable.RewardedAndPlusView_bottom_extra_margin;
}
