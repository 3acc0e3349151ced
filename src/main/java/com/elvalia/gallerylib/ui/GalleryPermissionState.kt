package com.elvalia.gallerylib.ui

import com.elvalia.gallerylib.ui.common.data.StoragePermissionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The gallery's access to the device's photos. */
enum class GalleryPermissionState {
    /** Not asked yet: the gallery asks on its first resume. */
    UNKNOWN,
    GRANTED,
    PARTIALLY_GRANTED,
    DENIED,
    PERMANENTLY_DENIED;

    val isGranted: Boolean get() = this == GRANTED || this == PARTIALLY_GRANTED

    fun isPartialAccess() = this == PARTIALLY_GRANTED

    fun isAccessGranted() = isGranted
}

/**
 * Turns the storage permission reads into the gallery's state. A denial after the user was asked
 * ([requestPermission]) and the system no longer shows its dialog counts as permanent.
 */
class GalleryPermissionStateProducer {
    private val state = MutableStateFlow(GalleryPermissionState.UNKNOWN)
    private var permanentlyDenied = false

    fun permissionStateFlow(): StateFlow<GalleryPermissionState> = state

    /** Called when the permission dialog can no longer be shown: the user must go to settings. */
    fun requestPermission() {
        permanentlyDenied = true
        state.value = GalleryPermissionState.PERMANENTLY_DENIED
    }

    fun onStoragePermissionChanged(storagePermissionState: StoragePermissionState) {
        state.value = when (storagePermissionState) {
            StoragePermissionState.FULL_ACCESS -> GalleryPermissionState.GRANTED
            StoragePermissionState.PARTIALLY_GRANTED -> GalleryPermissionState.PARTIALLY_GRANTED
            StoragePermissionState.DENIED ->
                if (permanentlyDenied) GalleryPermissionState.PERMANENTLY_DENIED else GalleryPermissionState.DENIED
        }
    }
}
