package folderlist

import com.elvalia.gallerylib.data.common.model.Folder

data class FolderListItemViewState(val folder: Folder)

/** The folder list, open or closed. */
data class FolderListViewState(val isVisible: Boolean, val folderItems: List<FolderListItemViewState>)
