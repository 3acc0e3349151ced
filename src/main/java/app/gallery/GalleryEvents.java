/*
 * Sends gallery analytics events through the shared EventBox. Each method builds an event with a
 * fixed name and the same remaining builder arguments and sends it at once; only the permission
 * event carries a parameter.
 */
package app.gallery;

import net.elvalia.analyticslib.eventbox.EventBox;
import net.elvalia.analyticslib.eventbox.Event.EventBuilder;

import app.analytics.ExtraPair;

public final class GalleryEvents {

    /**
     * Single shared instance; the class keeps no state, so any caller can use it.
     */
    public static final GalleryEvents INSTANCE = new GalleryEvents();


    public final void logMediaItemClicked() {


        EventBox.INSTANCE.send(
                new EventBuilder(
                        "hpt_gallery_media_item_clicked",
                        null,
                        null,
                        6,
                        null
                )
                        .build()
        );
    }

    /**
     * settings is recorded as the go_to_settings parameter, true or false.
     */
    public final void logPermissionAllow(boolean settings) {
        EventBox.INSTANCE.send(
                new EventBuilder(
                        "hpt_gallery_permission_allow",
                        null,
                        null,
                        6,
                        null
                )
                        .addParam(
                                ExtraPair.of("go_to_settings", settings)
                        )
                        .build()
        );
    }

    /**
     * Same shape as the media click event, differing only in the event name.
     */
    public final void logNativeClicked() {

        EventBox.INSTANCE.send(
                new EventBuilder(
                        "hpt_gallery_native_clicked",
                        null,
                        null,
                        6,
                        null
                )
                        .build()
        );
    }
}
