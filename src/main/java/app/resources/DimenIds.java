package app.resources;

import photo.editor.collage.maker.photoeditor.R;

/** The dimen resources the cartoon feature reads, by name. */
public final class DimenIds {
    public static final int grid_line_width = R.dimen.grid_line_width;
    public static final int margin_max_crop_rect = R.dimen.margin_max_crop_rect;
    public static final int styleItemCornerRadius = R.dimen.styleItemCornerRadius;
    public static final int templateItemCornerRadius = R.dimen.templateItemCornerRadius;
}
