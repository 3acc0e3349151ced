package com.elvalia.toonartlib.data.network.toonart

import android.graphics.Bitmap
import app.edit.EditEventLogger
import request.ToonArtServerRequest
import request.ToonArtRequestInfo
import com.elvalia.toonartlib.data.network.NetworkResponse

interface ToonArtApiHelper {

    /**
     * flag defaults to the string "true", not a Boolean. retryCountControl defaults to false.
     */
    suspend fun downloadToonArt(
        loadDuration: Long,
        flag: String = "true",
        toonArtRequest: ToonArtServerRequest,
        retryCountControl: Boolean = false,
        appDependency: EditEventLogger,
        bitmap: Bitmap?
    ): NetworkResponse<ToonArtRequestInfo>
}
