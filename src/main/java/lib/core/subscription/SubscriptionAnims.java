/*
 * Re-exports the anim_bottom_out id from the app's R.anim under this package.
 */
package lib.core.subscription;

import photo.editor.collage.maker.photoeditor.R;

public final class SubscriptionAnims {
    public static final int anim_bottom_out = R.anim.anim_bottom_out;
}
