/*
 * Fetches a cartoon-styled result image for one request through ToonArtApiService, saves it to the
 * request's output path and decodes it into a Bitmap. downloadToonArt picks one of four service
 * calls, then maps the HTTP status to NetworkResponse.Success or Error, each wrapping a
 * ToonArtRequestInfo. The choice depends on whether the request carries a purchase token and
 * whether the image must be uploaded. Every outcome, including a thrown exception, logs one
 * "tArtServer" event whose bundle holds the request id, a result tag and the elapsed milliseconds.
 * A 401 on a fetch-by-key call triggers one recursive retry that uploads the bitmap instead.
 */
package com.elvalia.toonartlib.data.network.toonart

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import app.edit.EditEventLogger
import request.ToonArtRequestInfo
import request.ToonArtServerRequest
import com.elvalia.toonartlib.data.network.NetworkResponse
import com.elvalia.toonartlib.process.error.ToonArtCustomError
import com.elvalia.toonartlib.process.error.WrongDateTimeError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import imaging.toByteArray
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Random
import javax.inject.Inject

class ToonArtApiHelperImpl @Inject constructor(
    private val apiService: ToonArtApiService
) : ToonArtApiHelper {

    /**
     * Form part names, plus the fixed filename and media type attached to the uploaded image
     * bytes, so the server receives the same filename on every upload.
     */
    companion object {
        private const val FORM_DATA_NAME = "image"
        private const val FORM_DATA_FILENAME = "someValue.jpg"
        private const val MEDIA_TYPE = "image/jpg"

        private const val PHOTO_KEY = "photo_key"
        private const val FILTER_ID = "filter_id"
    }

    /**
     * Builds a three-part form: the bitmap's bytes from the toByteArray extension under "image",
     * then the photo key and filter id as plain text fields. Returns null when bitmap is null, and
     * that null is handed on unchanged as the POST body.
     */
    private fun createRequestBody(bitmap: Bitmap?, request: ToonArtServerRequest): MultipartBody? {
        return bitmap?.let {
            MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    FORM_DATA_NAME,
                    FORM_DATA_FILENAME,
                    it.toByteArray().toRequestBody(MEDIA_TYPE.toMediaTypeOrNull())
                )
                .addFormDataPart(PHOTO_KEY, request.requestData.photoKey)
                .addFormDataPart(FILTER_ID, request.requestData.filterId)
                .build()
        }
    }

    /**
     * Draws 20 characters independently from the 36 lowercase letters and digits with
     * java.util.Random.
     */
    private fun randomTextGenerator(): String {
        val chars = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray()
        val sb = StringBuilder()
        val random = Random()
        for (i in 0 until 20) {
            sb.append(chars[random.nextInt(chars.size)])
        }
        return sb.toString()
    }

    /**
     * The work runs on Dispatchers.IO. startTime comes from the caller, so every logged time can
     * include work the caller did before this call.
     */
    override suspend fun downloadToonArt(
        startTime: Long,
        resize: String,
        toonArtServerRequest: ToonArtServerRequest,
        forceToSendBitmap: Boolean,
        eventProvider: EditEventLogger,
        requestBitmap: Bitmap?
    ): NetworkResponse<ToonArtRequestInfo> {

        try {
            return withContext(Dispatchers.IO) {

                var isNewPhotoKey = false
                // A blank key is replaced by a random key with a "_male" suffix. The new key is
                // written into the request object itself, so the caller's object keeps it after
                // return. isNewPhotoKey then forces the upload path below.
                if (toonArtServerRequest.requestData.photoKey.isBlank()) {
                    toonArtServerRequest.requestData.photoKey = "${randomTextGenerator()}_male"
                    isNewPhotoKey = true
                }

                // A purchase counts only when its token is non-null and non-empty. Otherwise the
                // overloads without purchase headers are used, even if a purchase object is
                // present.
                val validPurchase = toonArtServerRequest.purchase?.let {
                    if (!it.purchaseToken.isNullOrEmpty()) {
                        it
                    } else {
                        null
                    }
                }

                // This is a four-way choice: purchase or none, crossed with fetch by existing key
                // (GET) or upload (POST multipart). Example: existing key, forceToSendBitmap
                // false, valid token gives a GET with purchase headers. The same request with a
                // blank key gives a POST carrying the bitmap.
                val apiResponse = if (validPurchase != null) {
                    if (!isNewPhotoKey && !forceToSendBitmap) {
                        apiService.downloadToonArtNotDeletedFile(
                            validPurchase.purchaseToken!!,
                            validPurchase.productId!!,
                            toonArtServerRequest.requestData.photoKey,
                            toonArtServerRequest.requestData.filterId
                        )
                    } else {
                        apiService.downloadToonArt(
                            validPurchase.purchaseToken!!,
                            validPurchase.productId!!,
                            body = createRequestBody(requestBitmap, toonArtServerRequest)
                        )
                    }
                } else {
                    if (!isNewPhotoKey && !forceToSendBitmap) {
                        apiService.downloadToonArtNotDeletedFile(
                            toonArtServerRequest.requestData.photoKey,
                            toonArtServerRequest.requestData.filterId)

                    } else {
                        apiService.downloadToonArt(
                            body = createRequestBody(requestBitmap, toonArtServerRequest),
                        )
                    }
                }
                // Measured once the response has returned, before anything is written to disk or
                // decoded. The same value is reused by every logged branch below.
                val timeTaken = System.currentTimeMillis() - startTime

                when {
                    apiResponse.code() == 200 -> {
                        val body = apiResponse.body()
                        // A 200 with a null body falls to the ?: run branch and is reported as
                        // "bodyNull".
                        body?.let {
                            val file = File(toonArtServerRequest.outputPath)
                            // Creates any missing parent directories so FileOutputStream can open
                            // the path. An existing file at that path is overwritten.
                            file.parentFile?.mkdirs()
                            val input: InputStream = it.byteStream()
                            val buffer = ByteArray(1024)

                            // Copies the stream in 1024-byte chunks until read returns -1. The use
                            // blocks close both streams even if a write throws, and that exception
                            // then reaches the outer catch.
                            FileOutputStream(toonArtServerRequest.outputPath).use { fos ->
                                input.use {
                                    while (true) {
                                        val read = input.read(buffer)
                                        if (read == -1) {
                                            break
                                        }
                                        fos.write(buffer, 0, read)
                                        fos.flush()
                                    }
                                }
                            }

                            // The saved file is decoded from disk rather than from memory. The
                            // result is null when the bytes are not a decodable image, which is
                            // reported as "btmNull" instead of success.
                            val bitmap = BitmapFactory.decodeFile(toonArtServerRequest.outputPath)

                            if (bitmap != null) {
                                val bundle = Bundle().apply {
                                    putString("id", toonArtServerRequest.requestData.id)
                                    putString("result", "ok")
                                    putLong("time", timeTaken)
                                }
                                eventProvider.logEventWithContent("tArtServer", bundle = bundle)
                                NetworkResponse.Success(
                                    ToonArtRequestInfo.Success(
                                        toonArtServerRequest.requestData,
                                        bitmap
                                    )
                                )
                            } else {
                                val bundle = Bundle().apply {
                                    putString("id", toonArtServerRequest.requestData.id)
                                    putString("result", "btmNull")
                                    putLong("time", timeTaken)
                                }
                                eventProvider.logEventWithContent("tArtServer", bundle = bundle)
                                NetworkResponse.Error(
                                    "failed request",
                                    ToonArtRequestInfo.Failure(
                                        ToonArtCustomError.INSTANCE,
                                        toonArtServerRequest.requestData
                                    )
                                )
                            }
                        } ?: run {
                            val bundle = Bundle().apply {
                                putString("id", toonArtServerRequest.requestData.id)
                                putString("result", "bodyNull")
                                putLong("time", timeTaken)
                            }
                            eventProvider.logEventWithContent("tArtServer", bundle = bundle)
                            NetworkResponse.Error(
                                "failed request",
                                ToonArtRequestInfo.Failure(ToonArtCustomError.INSTANCE, toonArtServerRequest.requestData)
                            )
                        }
                    }

                    // Status 213 is the only one mapped to WrongDateTimeError; every other failure
                    // uses ToonArtCustomError or the caught exception.
                    apiResponse.code() == 213 -> {
                        val bundle = Bundle().apply {
                            putString("id", toonArtServerRequest.requestData.id)
                            putString("result", "213")
                            putLong("time", timeTaken)
                        }
                        eventProvider.logEventWithContent("tArtServer", bundle = bundle)
                        NetworkResponse.Error(
                            "failed request",
                            ToonArtRequestInfo.Failure(WrongDateTimeError.INSTANCE, toonArtServerRequest.requestData)
                        )
                    }
                    // A 401 is logged as "deleted" and the whole call runs once more with
                    // forceToSendBitmap true. The retry uploads the bitmap instead of fetching by
                    // key; a 401 to that retry is handled as any other status.
                    apiResponse.code() == 401 && !forceToSendBitmap -> {
                        val bundle = Bundle().apply {
                            putString("id", toonArtServerRequest.requestData.id)
                            putString("result", "deleted")
                            putLong("time", timeTaken)
                        }
                        eventProvider.logEventWithContent("tArtServer", bundle = bundle)
                        // startTime is passed through unchanged, so the retry's logged time counts
                        // from the first attempt. The photo key already stored in the request
                        // object is reused.
                        return@withContext downloadToonArt(startTime, resize, toonArtServerRequest, true, eventProvider, requestBitmap)
                    }
                    else -> {
                        val bundle = Bundle().apply {
                            putString("id", toonArtServerRequest.requestData.id)
                            putString("result", apiResponse.code().toString())
                            putLong("time", timeTaken)
                        }
                        eventProvider.logEventWithContent("tArtServer", bundle = bundle)
                        NetworkResponse.Error(
                            "failed request", ToonArtRequestInfo.Failure(ToonArtCustomError.INSTANCE, toonArtServerRequest.requestData)
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            // Any exception from the service call, the file write or the decode lands here and
            // becomes the Failure cause. The elapsed time is recomputed because the failure may
            // come before timeTaken was set.
            ex.printStackTrace()
            val timeTaken = System.currentTimeMillis() - startTime
            val bundle = Bundle().apply {
                putString("id", toonArtServerRequest.requestData.id)
                putString("result", "unknown")
                putLong("time", timeTaken)
            }
            eventProvider.logEventWithContent("tArtServer", bundle = bundle)
            return NetworkResponse.Error(
                "Exception caught", ToonArtRequestInfo.Failure(ex, toonArtServerRequest.requestData)
            )
        }
    }
}
