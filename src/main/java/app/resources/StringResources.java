/*
 * Re-exports nineteen of the app's R.string ids under their own names for the cartoon feature.
 * Each constant is only an id: the text comes from Context.getString or Resources.getString, so it
 * follows the device's language. Several messages are split into separate _1 and _2 ids, and each
 * half is looked up on its own. Like all resource ids, the values come from the build and can
 * differ between builds.
 */
package app.resources;

import photo.editor.collage.maker.photoeditor.R;

/** The string resources the cartoon feature reads, by name. */
public final class StringResources {
    public static final int analyzing_faces = R.string.analyzing_faces;
    public static final int cartoon_folder = R.string.cartoon_folder;
    public static final int directory = R.string.directory;
    public static final int error = R.string.error;
    public static final int face_crop_face_detected = R.string.face_crop_face_detected;
    public static final int no_face_app = R.string.no_face_app;
    public static final int no_face_found = R.string.no_face_found;
    public static final int save_image_created = R.string.save_image_created;
    public static final int toonapp_no_internet_1 = R.string.toonapp_no_internet_1;
    public static final int toonapp_no_internet_2 = R.string.toonapp_no_internet_2;
    public static final int toonapp_share_link = R.string.toonapp_share_link;
    public static final int toonapp_unknown_error_1 = R.string.toonapp_unknown_error_1;
    public static final int toonapp_unknown_error_2 = R.string.toonapp_unknown_error_2;
    public static final int toonapp_wrong_date_1 = R.string.toonapp_wrong_date_1;
    public static final int toonapp_wrong_date_2 = R.string.toonapp_wrong_date_2;
    public static final int use_close_up_picture = R.string.use_close_up_picture;
    public static final int warning_face_is_outside = R.string.warning_face_is_outside;
    public static final int warning_zoom_in_more = R.string.warning_zoom_in_more;
    public static final int warning_zoom_out_more = R.string.warning_zoom_out_more;
}
