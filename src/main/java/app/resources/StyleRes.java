package app.resources;

import photo.editor.collage.maker.photoeditor.R;

/** The style resources the cartoon feature reads, by name. */
public final class StyleRes {
    public static final int ToonAppWideDialog = R.style.ToonAppWideDialog;
}
