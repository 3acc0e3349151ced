package medialist

import media.MediaItem

/** A grid cell: the photo, and how many times it is in the selection. */
data class MediaListItemViewState(val mediaItem: MediaItem, val selectedCount: Int)
