/*
 * Supplies ToonArtViewModel with the constructor arguments it needs, which the default
 * AndroidViewModelFactory cannot pass by reflection.
 */
package com.elvalia.toonartlib.ui.toonart.edit

import app.edit.EditEventLogger as EditActivityEventProvider
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvalia.toonartlib.usecase.ToonArtUseCase

class ToonArtViewModelFactory(
    private val application: Application,
    private val imageKey: String,
    private val eventProvider: EditActivityEventProvider,
    private val fragmentData: ToonArtFragmentData,
    private val toonArtUseCase: ToonArtUseCase
) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that is AndroidViewModel or a subclass gets a ToonArtViewModel
        // through an unchecked cast, and other classes fall back to the parent's default
        // construction.
        if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
            return ToonArtViewModel(
                application,
                imageKey,
                eventProvider,
                fragmentData,
                toonArtUseCase
            ) as T
        }
        return super.create(modelClass)
    }
}
