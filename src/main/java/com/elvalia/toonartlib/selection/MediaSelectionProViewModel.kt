/*
 * Holds one LiveData screen state, set to default values at construction so observers get a
 * non-null state at once.
 */
package com.elvalia.toonartlib.selection

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class MediaSelectionProViewModel(app: Application) : AndroidViewModel(app) {

    private val mutableState: MutableLiveData<MediaSelectionProViewState> = MutableLiveData()
    val state: LiveData<MediaSelectionProViewState> = mutableState

    init {
        mutableState.value = MediaSelectionProViewState()
    }

    fun clearEmpty() {
        // copy() keeps the same values, but setting it still notifies observers.
        mutableState.value = mutableState.value?.copy()
    }
}
