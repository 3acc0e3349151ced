package com.elvalia.toonartlib.data.network.toonart

import android.graphics.Bitmap
import app.edit.EditEventLogger
import request.ToonArtServerRequest
import request.ToonArtRequestInfo
import com.elvalia.toonartlib.data.network.NetworkResponse

interface ToonArtApiHelper {

    /**
     * resize defaults to the string "true", not a Boolean. forceToSendBitmap defaults to false.
     */
    suspend fun downloadToonArt(
        startTime: Long,
        resize: String = "true",
        toonArtServerRequest: ToonArtServerRequest,
        forceToSendBitmap: Boolean = false,
        eventProvider: EditEventLogger,
        requestBitmap: Bitmap?
    ): NetworkResponse<ToonArtRequestInfo>
}
