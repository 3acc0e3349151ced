/*
 * Re-exports the app's fragment_subscription layout id under the same name.
 */
package base.app.subscription;

import photo.editor.collage.maker.photoeditor.R;

public final class Layouts {
    public static final int fragment_subscription = R.layout.fragment_subscription;
}
