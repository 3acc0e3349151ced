/*
 * Re-exports one string resource id from the app's generated R class.
 */
package res;

import photo.editor.collage.maker.photoeditor.R;

/** The rewarded-or-pro panel's text. */
public final class Strings {
    public static final int rewardedandplusuilib_pro_item_count = R.string.rewardedandplusuilib_pro_item_count;
}
