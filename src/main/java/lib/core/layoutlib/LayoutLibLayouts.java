/*
 * Re-exports the layout_circle_8 id from the app's R.layout under this package.
 */
package lib.core.layoutlib;

import photo.editor.collage.maker.photoeditor.R;

/** The layout library's layouts. */
public final class LayoutLibLayouts {
    public static final int layout_circle_8 = R.layout.layout_circle_8;
}
