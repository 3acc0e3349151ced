/*
 * Loads gallery photos, drops those whose path contains the cartoon folder name, and attaches a
 * face detection result to each remaining item, reporting progress as Resource states.
 * getExternalPhotos first emits a loading state. When the load succeeds, it sends each kept item
 * through fillFaceDetectionResult. That method reads the stored result when the cache reports the
 * path as known, and otherwise runs detection and saves successful results. Items are changed in
 * place, so the response's own item list fills in as processing goes on.
 */
package com.elvalia.toonartlib.selection

import android.content.Context
import com.elvalia.toonartlib.R
import com.elvalia.toonartlib.data.Status
import com.elvalia.toonartlib.data.facedetection.cache.DetectedPhotosCacheDataSource
import com.elvalia.toonartlib.data.facedetection.detection.FaceDetectionDataSource
import com.elvalia.toonartlib.data.facedetection.detection.FaceDetectionRequest
import com.elvalia.toonartlib.data.facedetection.detection.FaceDetectionResult
import resource.Resource
import gallery.ExternalPhotoItem
import gallery.ExternalPhotoRequest
import gallery.ExternalPhotoResponse
import gallery.ExternalPhotosDataSource
import iv.a_2
import vu.n_2
import vu.t_2

/**
 * appContext is used here only to read the cartoon folder string resource.
 */
class PhotoSelectionRepository(
    private val appContext: Context,
    private val externalPhotosDataSource: ExternalPhotosDataSource,
    private val faceDetectionDataSource: FaceDetectionDataSource,
    private val detectedPhotosCacheDataSource: DetectedPhotosCacheDataSource
) {

    /**
     * The caller always sees loading(null) first and then per-item loading states. The stream ends
     * with success or error, both carrying the same response object. A failure of the load itself
     * yields error(null, throwable).
     */
    fun getExternalPhotos(
        externalPhotoRequest: ExternalPhotoRequest
    ): n_2<Resource<ExternalPhotoResponse?>> {
        return n_2.t { emitter ->
            emitter.e(Resource.loading(null))
            externalPhotosDataSource.loadExternalPhotos(externalPhotoRequest)
                .t(a_2.c())
                .r(
                    { response ->
                        when (response.status) {
                            // On success the response data and its item list must be non-null,
                            // since they are dereferenced with a non-null assertion.
                            Status.SUCCESS -> {

                                n_2.V(response.data!!.externalPhotoItemList)

                                    //prevent cartoonize folder items
                                    .I { !isInCartoonFolder(it.path) }

                                    //start to face detect asynchronously
                                    .T { item ->
                                        detectedPhotosCacheDataSource
                                            .isPhotoCached(item.path)
                                            .g { existInCache ->
                                                fillFaceDetectionResult(existInCache, item)
                                            }
                                    }.z {

                                        //success
                                        emitter.e(Resource.success(response.data))
                                        // The success state carries the same response whose items
                                        // were filled in place, so it holds every detection result
                                        // set so far.
                                        emitter.b()
                                    }
                                    .k0 {

                                        //each processed item emits an intermediate loading state
                                        emitter.e(Resource.loading(response.data))
                                    }
                            }
                            // An error status passes along whatever data the response carried,
                            // together with its error, which must be non-null.
                            Status.ERROR -> {
                                //error
                                emitter.e(
                                    Resource.error(
                                        response.data,
                                        response.error!!
                                    )
                                )
                                emitter.b()
                            }
                            else -> {

                            }
                        }
                    },
                    {
                        //error
                        emitter.e(Resource.error(null, it))
                        emitter.b()
                    }
                )
        }
    }

    private fun fillFaceDetectionResult(
        existInCache: Boolean,
        externalPhotoItem: ExternalPhotoItem
    ): t_2<ExternalPhotoItem> {
        // The cached entry is rebuilt into a Success result from its stored path, file URI, faces
        // and face details. The uniqueId is not set here, unlike the request built on the
        // detection branch below.
        return if (existInCache) {
            detectedPhotosCacheDataSource
                .getCachedPhoto(filePath = externalPhotoItem.path)
                .m {
                    externalPhotoItem.faceDetectionResult =
                        FaceDetectionResult.Success(
                            FaceDetectionRequest(
                                path = it.path,
                                fileUri = it.fileUri
                            ),
                            it.faces,
                            faceDetails = it.faceDetails
                        )
                    externalPhotoItem
                }
        } else {
            // Detection runs on the item's path, URI and uniqueId. Whatever result comes back,
            // success or not, is set on the item before it moves on.
            faceDetectionDataSource.detectFace(
                FaceDetectionRequest(
                    path = externalPhotoItem.path,
                    fileUri = externalPhotoItem.fileUri,
                    uniqueId = externalPhotoItem.uniqueId
                )
            ).m {
                externalPhotoItem.faceDetectionResult = it
                externalPhotoItem
            }.g {

                // Only Success results are written to the cache. In both branches the same item is
                // returned, after the save in the Success case.
                if (it.faceDetectionResult is FaceDetectionResult.Success) {
                    detectedPhotosCacheDataSource.saveDetectedPhoto(
                        (it.faceDetectionResult as FaceDetectionResult.Success).faceDetectionRequest.path,
                        (it.faceDetectionResult as FaceDetectionResult.Success).faceDetectionRequest.fileUri,
                        (it.faceDetectionResult as FaceDetectionResult.Success).faces,
                        (it.faceDetectionResult as FaceDetectionResult.Success).faceDetails
                    ).f(t_2.l(it))
                } else {
                    t_2.l(it)
                }

            }
        }
    }

    /**
     * The test is a case-sensitive substring match over the whole path. A path is therefore
     * excluded when the folder name appears anywhere in it, including inside a file name.
     */
    private fun isInCartoonFolder(path: String): Boolean {
        val cartoonFolderName = appContext.getString(R.string.cartoon_folder)
        return path.contains(cartoonFolderName)
    }
}
