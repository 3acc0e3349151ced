/*
 * Re-exports the app's dialog_posi color id under the same name.
 */
package base.app.subscription;

import photo.editor.collage.maker.photoeditor.R;

public final class Colors {
    public static final int dialog_posi = R.color.dialog_posi;
}
