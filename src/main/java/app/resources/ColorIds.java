/*
 * Aliases the app's R.color ids so the cartoon feature's code reads them through one class.
 */
package app.resources;

import photo.editor.collage.maker.photoeditor.R;

/** The color resources the cartoon feature reads, by name. */
public final class ColorIds {
    /**
     * Each value is a resource id, not a color. Resolve it through a Context, for example with
     * ContextCompat.getColor, to get the ARGB int.
     */
    public static final int colorBlack = R.color.colorBlack;
    public static final int colorCropAlpha = R.color.colorCropAlpha;
    public static final int colorWhite = R.color.colorWhite;
    public static final int face_crop_passive_text_color = R.color.face_crop_passive_text_color;
    public static final int face_crop_warning_text_color = R.color.face_crop_warning_text_color;
    public static final int gray = R.color.gray;
    public static final int purple = R.color.purple;
    public static final int white = R.color.white;
}
