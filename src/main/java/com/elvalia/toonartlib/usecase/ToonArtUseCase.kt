/*
 * Runs one toon art server request on the IO dispatcher through ToonArtApiHelper and turns any
 * exception into an error response. When a call fails, it logs an event with the request id,
 * result "unknown" and the elapsed time since the caller's start time. It then returns
 * NetworkResponse.Error wrapping a Failure built from the same request info.
 */
package com.elvalia.toonartlib.usecase

import android.graphics.Bitmap
import android.os.Bundle
import com.elvalia.toonartlib.data.network.NetworkResponse
import com.elvalia.toonartlib.data.network.toonart.ToonArtApiHelper
import app.edit.EditEventLogger
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import request.ToonArtRequestInfo
import request.ToonArtServerRequest
import javax.inject.Inject

class ToonArtUseCase @Inject constructor(
    private val apiHelper: ToonArtApiHelper,
    private val eventProvider: EditEventLogger
) {

    data class Param(val startTime: Long, val toonArtServerRequest: ToonArtServerRequest, val requestBitmap: Bitmap?)

    suspend fun execute(param: Param): NetworkResponse<ToonArtRequestInfo> {
        return try {
            // An exception thrown inside withContext propagates out of this call, so the catch
            // below receives it.
            withContext(Dispatchers.IO) {
                apiHelper.downloadToonArt(
                    param.startTime,
                    "true",
                    param.toonArtServerRequest,
                    false,
                    eventProvider,
                    param.requestBitmap
                )
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Elapsed time is only meaningful if startTime came from the same clock. For example,
            // a start of 1000 and a failure at 3500 logs 2500.
            val networkTimeCostMillis: Long = System.currentTimeMillis() - param.startTime
            val bundle = Bundle()
            bundle.putString("id", param.toonArtServerRequest.requestInfo.id)
            bundle.putString("result", "unknown")
            bundle.putLong("time", networkTimeCostMillis)
            eventProvider.logEventWithContent("tArtServer", bundle)
            NetworkResponse.Error("Exception caught", ToonArtRequestInfo.Failure(exception, param.toonArtServerRequest.requestInfo))
        }
    }
}
