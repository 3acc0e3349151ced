package com.elvalia.gallerylib.ui

import android.content.Context
import com.elvalia.gallerylib.R
import com.elvalia.gallerylib.data.common.model.Folder

/** The "All" entry at the top of the folder list: every photo of every folder. */
class FolderItemAllProvider(private val applicationContext: Context) {

    fun createAllFolder(folders: List<Folder>): Folder? {
        if (folders.isEmpty()) return null
        return Folder(applicationContext.getString(R.string.gallerylib_folder_all), ALL_FOLDER_PATH, folders.sumOf { it.count })
    }

    fun isAllFolder(folder: Folder) = folder.path == ALL_FOLDER_PATH

    private companion object {
        const val ALL_FOLDER_PATH = "gallerylib://all"
    }
}
