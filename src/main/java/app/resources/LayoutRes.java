/*
 * Re-exports ten of the app's R.layout ids under their own names, so the cartoon feature's code
 * can refer to app.resources rather than to the app's R class. The values are whatever the build
 * assigns to R, so they can change from one build to the next and should be read at run time
 * rather than stored.
 */
package app.resources;

import photo.editor.collage.maker.photoeditor.R;

/** The layout resources the cartoon feature reads, by name. */
public final class LayoutRes {
    public static final int activity_toon_art_main_lib = R.layout.activity_toon_art_main_lib;
    public static final int dialog_face_crop_error_lib = R.layout.dialog_face_crop_error_lib;
    public static final int dialog_processing_error_lib = R.layout.dialog_processing_error_lib;
    public static final int edit_dialog_discard_changed_lib = R.layout.edit_dialog_discard_changed_lib;
    public static final int fragment_face_crop_lib = R.layout.fragment_face_crop_lib;
    public static final int fragment_media_selection_lib = R.layout.fragment_media_selection_lib;
    public static final int fragment_share_lib = R.layout.fragment_share_lib;
    public static final int fragment_toonart_edit_lib = R.layout.fragment_toonart_edit_lib;
    public static final int item_toonart_lib = R.layout.item_toonart_lib;
    public static final int view_toonart_selection_lib = R.layout.view_toonart_selection_lib;
}
