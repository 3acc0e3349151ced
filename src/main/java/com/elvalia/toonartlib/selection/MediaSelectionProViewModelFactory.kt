/*
 * Returns a MediaSelectionProViewModel built with the stored Application whenever the requested
 * class is AndroidViewModel or one of its subclasses; any other class falls through to the default
 * AndroidViewModelFactory behaviour.
 */
package com.elvalia.toonartlib.selection

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MediaSelectionProViewModelFactory(
    private val application: Application
) :
    ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
            return MediaSelectionProViewModel(
                application
            ) as T
        }
        return super.create(modelClass)
    }
}
