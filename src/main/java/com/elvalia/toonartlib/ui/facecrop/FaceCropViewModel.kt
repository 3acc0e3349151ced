/*
 * Loads an image file into a downsampled bitmap, runs face analysis on it, and crops a square face
 * region from the full-resolution file. setRequest stores the request and starts loading. The load
 * result is published before analysis starts, and the face result becomes a view state and an
 * analytics event. Conditions passed to setConditions are debounced and applied only while the
 * view state is AnalyzingProgress. saveBitmap reads the last load result for the file path, sample
 * size and rotation, so it depends on an earlier successful load, and every subscription held here
 * is disposed in onCleared.
 */
package com.elvalia.toonartlib.ui.facecrop

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapRegionDecoder
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.facecrop.FaceAnalyzeDoneData
import app.facecrop.FaceCropAnalytics

import com.elvalia.toonartlib.ui.facecrop.facecropview.CropResult
import com.elvalia.toonartlib.ui.facecrop.facedetection.FaceDetectionRequest
import com.elvalia.toonartlib.ui.facecrop.util.RectUtils
import com.elvalia.toonartlib.ui.facecrop.util.bitmap.BitmapLoadRequest
import com.elvalia.toonartlib.ui.facecrop.util.bitmap.BitmapLoadResult
import com.elvalia.toonartlib.ui.facecrop.util.bitmap.BitmapLoader

import extensions.disposeSafe
import extensions.plusAssign
import extensions.runIfNull

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import facecrop.FaceCropViewState

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlin.math.min

class FaceCropViewModel(
    app: Application,
    private val analytics: FaceCropAnalytics?
) : AndroidViewModel(app) {
    /**
     * When this is null, loadBitmap returns without doing anything, and analyzeFaces uses its
     * default minimum face width and height factors.
     */
    private var request: FaceCropRequest? = null

    /**
     * Built lazily, so the analyzer is only created when the first face analysis runs.
     */
    private val faceRectModifier: FaceAnalyzer by lazy { FaceAnalyzer(analytics) }
    private val bitmapLoader = BitmapLoader()
    private val disposables = CompositeDisposable()

    private val bitmapLoadResultLiveData = MutableLiveData<BitmapLoadResult>()
    private val faceResultLiveData = MutableLiveData<FaceCropResult>()
    /**
     * Starts with a default state so the copy calls in init and onLoadBitmapNext have a value to
     * copy; with a null value those copies would produce null.
     */
    private val conditionsStateLiveData = MutableLiveData(FaceCropViewState())

    private val viewStateLiveData = MutableLiveData<FaceAnalyzeViewState>()

    private val conditionsSubject = PublishSubject.create<Conditions>()

    val faceResult: LiveData<FaceCropResult>
        get() = faceResultLiveData

    val conditionsState: LiveData<FaceCropViewState>
        get() = conditionsStateLiveData

    /**
     * False both when no state is set and when the stored conditions differ from SUCCESS.
     */
    val isConditionsSuccess: Boolean
        get() = conditionsState.value?.conditions == Conditions.SUCCESS

    val bitmapLoadResult: LiveData<BitmapLoadResult>
        get() = bitmapLoadResultLiveData

    val viewState: LiveData<FaceAnalyzeViewState>
        get() = viewStateLiveData

    init {
        // Only the last condition in a burst passes debounce. For example, conditions sent at 0,
        // 100 and 200 ms give one emission, the 200 ms value, at about 375 ms. The filter then
        // drops it unless analysis has succeeded, and dropped values are not replayed later.
        val d = conditionsSubject
            .debounce(175, TimeUnit.MILLISECONDS)
            .filter {
                return@filter viewState.value?.progress is FaceAnalyzeProgress.AnalyzingProgress
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    conditionsStateLiveData.value = conditionsStateLiveData.value?.copy(
                        conditions = it
                    )
                },
                { }
            )

        disposables += d
    }

    /**
     * Passing null clears the request, so the reload does nothing and the earlier LiveData values
     * stay as they were.
     */
    fun setRequest(faceCropRequest: FaceCropRequest?) {
        request = faceCropRequest

        loadBitmap()
    }

    fun setConditions(conditions: Conditions) {
        conditionsSubject.onNext(conditions)
    }

    override fun onCleared() {
        disposables.disposeSafe()
        super.onCleared()
    }

    fun loadBitmap() {
        val loadRequest = request ?: return

        // Resetting to Idle before each load makes the conditions filter reject updates until the
        // new analysis reaches AnalyzingProgress.
        viewStateLiveData.value = FaceAnalyzeViewState(FaceAnalyzeProgress.IdleProgress)

        val d = bitmapLoader.loadBitmapFromFile(
            BitmapLoadRequest(
                filePath = loadRequest.filePath,
                maxBitmapSize = loadRequest.maxBitmapSize
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onLoadBitmapNext(it)
                },
                {
                    onLoadBitmapError(it)
                }
            )

        disposables += d
    }

    private fun onLoadBitmapNext(bitmapLoadResult: BitmapLoadResult) {
        // Must be published before analyzeFaces runs, because getInSampleSize reads this value to
        // scale the minimum face width.
        bitmapLoadResultLiveData.value = bitmapLoadResult

        when (bitmapLoadResult) {
            is BitmapLoadResult.Success -> {
                // The sample size is copied into the view state together with the conditions, so
                // the view can map between decoded and file pixels.
                conditionsStateLiveData.value =
                    conditionsStateLiveData.value?.copy(inSampleSize = bitmapLoadResult.decodedBitmapFileInfo.inSampleSize)
                analyzeFaces(bitmapLoadResult.decodedBitmapFileInfo.bitmap)
            }

            is BitmapLoadResult.Error -> {
                // A load that completes with an Error result and a load whose stream throws both
                // end in FailedProgress.
                viewStateLiveData.value =
                    FaceAnalyzeViewState(FaceAnalyzeProgress.FailedProgress)
            }
        }
    }

    private fun onLoadBitmapError(error: Throwable) {
        viewStateLiveData.value =
            FaceAnalyzeViewState(FaceAnalyzeProgress.FailedProgress)
    }

    /**
     * Returns a cold Single, so nothing runs until the caller subscribes, and the work runs on
     * whatever scheduler the caller picks. Both rects are in the coordinates of the displayed,
     * rotated and downsampled bitmap. They are copied first, so the caller's objects are never
     * modified.
     */
    fun saveBitmap(
        cropRect: RectF,
        bitmapRect: RectF
    ): Single<CropResult> {
        return Single.fromCallable {
            val cropRectTemp = RectF(cropRect)
            val screenImageRectTemp = RectF(bitmapRect)

            val inSampleSize = getInSampleSize().toFloat()
            // If neither the load result nor the request has a path, this throws, and fromCallable
            // turns that into an error on the Single.
            val filePath = getFilePath()!!

            //create bitmap transformation matrix
            val matrix = Matrix()

            //get rotate matrix
            val rotateMatrix = getRotateMatrix()
            val rotateBackMatrix = Matrix()

            // With no rotation, rotateBackMatrix stays the identity, so the rotate-back step
            // leaves the crop rect unchanged.
            rotateMatrix?.invert(rotateBackMatrix)

            //rotate back crop rect to transform it on real bitmap coordinates
            RectUtils.rotateRectForOrientation(rotateBackMatrix, screenImageRectTemp, cropRectTemp)

            //scale matrix to real bitmap size
            matrix.setScale(inSampleSize, inSampleSize)

            //transform on real bitmap coordinates
            matrix.mapRect(cropRectTemp)

            //round cropped result rect
            val roundOutRect = Rect()
            // roundOut takes the smallest integer rect that encloses the float rect. For example,
            // with inSampleSize 4, the crop (10.2, 20, 110, 120) maps to (40.8, 80, 440, 480),
            // which rounds out to (40, 80, 440, 480).
            cropRectTemp.roundOut(roundOutRect)

            var croppedRect = Rect(roundOutRect)

            //make crop rect square
            val rectWidth = croppedRect.width()
            val rectHeight = croppedRect.height()

            // Squares the rect by trimming the longer side at the right or bottom, so the top-left
            // corner stays fixed. A 400x300 rect loses 100 px on the right and becomes 300x300.
            if (rectWidth > rectHeight) {
                croppedRect.right -= (rectWidth - rectHeight)
            } else {
                croppedRect.bottom -= (rectHeight - rectWidth)
            }

            //perform crop bitmap flow
            val croppedBitmap: Bitmap

            // The region is decoded from the file, so the crop has full resolution instead of
            // coming from the downsampled bitmap. A rect outside the image raises
            // IllegalArgumentException, which is reported as WrongCropRect.
            try {
                //crop region using BitmapRegionDecoder
                val bitmapRegionDecoder = BitmapRegionDecoder.newInstance(filePath, true)
                croppedBitmap = bitmapRegionDecoder.decodeRegion(croppedRect, null)
                bitmapRegionDecoder.recycle()
            } catch (e: IOException) {
                return@fromCallable CropResult.RegionDecoderFailed(
                    filePath,
                    e
                )
            } catch (e: IllegalArgumentException) {
                return@fromCallable CropResult.WrongCropRect(
                    croppedRect,
                    screenImageRectTemp,
                    e
                )
            } catch (e: Exception) {
                return@fromCallable CropResult.UnknownError(e)
            }

            var upscaleMatrix: Matrix? = null
            var finalBitmap: Bitmap = croppedBitmap

            val minSize = min(croppedBitmap.width, croppedBitmap.height)

            // Scales down so the shorter side becomes 1024. For example, a 2048x3000 crop gets the
            // factor 0.5 and becomes 1024x1500. Crops whose shorter side is 1024 or less are not
            // scaled.
            if (minSize > 1024) {
                val postScaleFactor = 1024f / minSize
                // getRotateMatrix returns a copy, so adding the scale never changes the matrix
                // stored in the load result. The scale is applied after the rotation.
                rotateMatrix?.postScale(postScaleFactor, postScaleFactor)
                // The separate scale matrix is needed only when there is no rotation matrix to
                // append the scale to.
                runIfNull(rotateMatrix) {
                    upscaleMatrix = Matrix()
                    upscaleMatrix!!.setScale(postScaleFactor, postScaleFactor)
                }
            }

            // upscaleMatrix is set only when rotateMatrix is null, so at most one of the two is
            // used. When both are null, the cropped bitmap is returned unchanged.
            val transformMatrix = upscaleMatrix ?: rotateMatrix

            if (transformMatrix != null) {
                finalBitmap = Bitmap.createBitmap(
                    croppedBitmap,
                    0,
                    0,
                    croppedBitmap.width,
                    croppedBitmap.height,
                    transformMatrix,
                    true
                )

                // createBitmap can return the source instance itself, so the source is recycled
                // only when a new bitmap was made.
                if (finalBitmap != croppedBitmap) {
                    croppedBitmap.recycle()
                }
            }

            return@fromCallable CropResult.CropSuccess(finalBitmap, filePath)
        }
    }

    private fun analyzeFaces(bitmap: Bitmap) {
        // Detection runs on the downsampled bitmap, so the minimum face width is divided by the
        // sample size. For example, 200 px with inSampleSize 2 becomes 100.
        val d = faceRectModifier
            .provideModifiedFaces(
                FaceDetectionRequest(
                    bitmap = bitmap,
                    minFace = (request?.minFaceWidth ?: 200f) / getInSampleSize().toFloat()
                ),
                request?.increaseHeightFactor ?: 0.40f,
                request?.testIncreaseHeightFactor ?: 0.40f
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onFaceResult(it)
                },
                {
                    onFaceError(it)
                }
            )

        disposables += d
    }

    private fun onFaceResult(faceCropResult: FaceCropResult) {
        // The raw result is published before the view state changes, so observers of the view
        // state can read the matching face result.
        faceResultLiveData.value = faceCropResult

        when (faceCropResult) {
            is FaceCropResult.IdleResult -> {
                // An idle result is logged and shown as a failure.
                analytics?.logAnalyzeEnd(
                    FaceAnalyzeProgress.FailedProgress,
                    null
                )

                viewStateLiveData.value =
                    FaceAnalyzeViewState(FaceAnalyzeProgress.FailedProgress)
            }
            is FaceCropResult.NoFaceFoundResult -> {
                analytics?.logAnalyzeEnd(
                    FaceAnalyzeProgress.NoFaceFoundProgress,
                    null
                )

                viewStateLiveData.value =
                    FaceAnalyzeViewState(FaceAnalyzeProgress.NoFaceFoundProgress)
            }
            is FaceCropResult.FaceTooSmallResult -> {
                analytics?.logAnalyzeEnd(
                    FaceAnalyzeProgress.FaceTooSmallProgress,
                    FaceAnalyzeDoneData(faceCropResult.numOfFaces)
                )

                viewStateLiveData.value =
                    FaceAnalyzeViewState(FaceAnalyzeProgress.FaceTooSmallProgress)
            }
            is FaceCropResult.SuccessResult -> {
                // A successful analysis is logged as AnalyzingProgress. Setting that state is what
                // lets debounced conditions reach conditionsState.
                analytics?.logAnalyzeEnd(
                    FaceAnalyzeProgress.AnalyzingProgress,
                    FaceAnalyzeDoneData(faceCropResult.numOfFaces)
                )

                viewStateLiveData.value =
                    FaceAnalyzeViewState(FaceAnalyzeProgress.AnalyzingProgress)
            }
        }
    }

    private fun onFaceError(error: Throwable) {

        analytics?.logAnalyzeEnd(
            FaceAnalyzeProgress.FailedProgress,
            null
        )

        viewStateLiveData.value =
            FaceAnalyzeViewState(FaceAnalyzeProgress.FailedProgress)
    }


    /**
     * Prefers the path from a successful load and falls back to the request's path when the load
     * failed or has not finished.
     */
    private fun getFilePath(): String? {
        val resultFilePath = when (val loadResult = bitmapLoadResultLiveData.value) {
            is BitmapLoadResult.Success -> {
                loadResult.filePath
            }
            else -> {
                null
            }
        }

        return resultFilePath ?: request?.filePath
    }

    private fun getRotateMatrix(): Matrix? {
        return when (val loadResult = bitmapLoadResultLiveData.value) {
            is BitmapLoadResult.Success -> {
                // Returns a copy, so callers can change the matrix without altering the stored
                // load result.
                loadResult.decodedBitmapFileInfo.rotateMatrix?.let { Matrix(it) }
            }
            else -> {
                null
            }
        }
    }

    /**
     * Falls back to 1 when there is no successful load, so scaling and the minimum face width are
     * left unchanged.
     */
    private fun getInSampleSize(): Int {
        return when (val loadResult = bitmapLoadResultLiveData.value) {
            is BitmapLoadResult.Success -> loadResult.decodedBitmapFileInfo.inSampleSize
            else -> 1
        }
    }
}
