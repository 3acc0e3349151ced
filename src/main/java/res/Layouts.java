/*
 * Re-exports one layout id from the app's generated R class.
 */
package res;

import photo.editor.collage.maker.photoeditor.R;

/** The rewarded-or-pro panel's layout. */
public final class Layouts {
    public static final int view_rewarded_and_plus = R.layout.view_rewarded_and_plus;
}
