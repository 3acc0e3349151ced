/*
 * Re-exports the activity_subscribe id from the app's R.layout under this package.
 */
package lib.core.subscription;

import photo.editor.collage.maker.photoeditor.R;

public final class SubscriptionLayouts {
    public static final int activity_subscribe = R.layout.activity_subscribe;
}
