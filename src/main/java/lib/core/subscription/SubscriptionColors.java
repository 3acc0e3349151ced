/*
 * Re-exports two color ids from the app's R.color under the subscription package.
 */
package lib.core.subscription;

import photo.editor.collage.maker.photoeditor.R;

public final class SubscriptionColors {
    public static final int colorAccent = R.color.colorAccent;
    public static final int dialog_posi = R.color.dialog_posi;
}
