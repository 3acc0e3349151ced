/*
 * Builds FaceCropViewModel instances with the application and an optional analytics object,
 * passing both to its constructor.
 */
package com.elvalia.toonartlib.ui.facecrop

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.facecrop.FaceCropAnalytics

class FaceCropViewModelFactory(
    private val app: Application,
    private val analytics: FaceCropAnalytics?
) : ViewModelProvider.AndroidViewModelFactory(app) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that is AndroidViewModel or a subclass of it gets a
        // FaceCropViewModel cast to that type. All other classes go to the base factory.
        when {
            AndroidViewModel::class.java.isAssignableFrom(modelClass) -> {
                return FaceCropViewModel(app, analytics) as T
            }
            else -> return super.create(modelClass)
        }
    }
}
