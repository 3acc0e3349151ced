/*
 * Maps each storage permission state to a short label: full, partial or denied.
 */
package app.gallery;

import com.elvalia.gallerylib.ui.common.data.StoragePermissionState;

import kotlin.NoWhenBranchMatchedException;

public final class StoragePermissionLabels {
    public static final String toLabel(StoragePermissionState state) {
        switch (state) {
            case FULL_ACCESS:
                return "full";
            case PARTIALLY_GRANTED:
                return "partial";
            case DENIED:
                return "denied";
            default:
                // Reached only by a constant outside the three cases; a null state fails earlier,
                // at the switch, with a NullPointerException.
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final String getLabel(StoragePermissionState state) {
        return toLabel(state);
    }
}
