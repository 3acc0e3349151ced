/*
 * Pages through device photos from PhotoSelectionRepository and keeps only those whose face
 * detection succeeded with at least one face and a false isFaceSizeValid flag. forwardResponse
 * merges each page into items, publishes the list to photoListState and, while matches are fewer
 * than a screenful or pages come back empty, calls loadNext itself. loadInitialPage resets paging
 * and disposes the running chain. UiState carries selection, permission and cartoon flags, the
 * cartoon flag also persisted in CartoonSharedPref.
 */
package com.elvalia.toonartlib.selection

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.elvalia.toonartlib.data.Status
import com.elvalia.toonartlib.data.facedetection.cache.DetectedPhotosCacheDataSource
import com.elvalia.toonartlib.data.facedetection.detection.FaceDetectionDataSource
import com.elvalia.toonartlib.data.facedetection.detection.FaceDetectionResult

import core.DatabaseProvider
import core.Resource

import media.MediaDataSource
import media.PageRequest
import media.PhotoItem
import media.PhotoPage

import preferences.CartoonSharedPref

import rx.safeDispose

import util.ScreenUtils

internal class MediaSelectionViewModel(
    app: Application,
    private val cartoonSharedPref: CartoonSharedPref
) : AndroidViewModel(app) {

    private var loadDisposable: yu.b_2? = null
    private var lastResponse: Resource<PhotoPage>? = null
    private val disposables = yu.a_2()

    private val database = DatabaseProvider.getInstance(app)
    private val cacheDao = database.detectedPhotosDao()

    private val mediaDataSource = MediaDataSource(app)
    private val faceDetectionDataSource = FaceDetectionDataSource(app)
    private val detectedPhotosCache = DetectedPhotosCacheDataSource(cacheDao)

    private val photoSelectionRepository = PhotoSelectionRepository(
        app,
        mediaDataSource,
        faceDetectionDataSource,
        detectedPhotosCache
    )

    private var pageRequest = PageRequest(0)

    /**
     * Photos already accepted by the filter across loaded pages; replaced only on a SUCCESS
     * response.
     */
    private var items = arrayListOf<PhotoItem>()
    private val photoListState: MutableLiveData<PhotoListState> = MutableLiveData()

    private var isCartoonEnabled: Boolean = false

    private val uiState: MutableLiveData<UiState> = MutableLiveData()
    val uiStateLive: LiveData<UiState> = uiState

    private val eventState: MutableLiveData<EventState> = MutableLiveData()
    val eventStateLive: LiveData<EventState> = eventState


    init {
        photoListState.value = PhotoListState()

        isCartoonEnabled = cartoonSharedPref.isCartoonEnabled()

        uiState.value = UiState(
            cartoonEnabled = isCartoonEnabled
        )

        eventState.value = EventState()
    }

    fun loadInitialPage() {
        pageRequest = PageRequest(0)
        items = arrayListOf()
        lastResponse = null
        photoListState.value = PhotoListState()
        loadDisposable.safeDispose()

        loadDisposable = photoSelectionRepository
            .getExternalPhotos(pageRequest)
            .o0(iv.a_2.c())
            .b0(xu.a_2.a())
            .k0(::forwardResponse)
    }

    fun loadNext() {
        pageRequest = pageRequest.copy(pageRequest.page + 1)

        // Kept in loadDisposable, so loadInitialPage also drops a chained page still loading.
        loadDisposable = photoSelectionRepository
            .getExternalPhotos(pageRequest)
            .o0(iv.a_2.c())
            .b0(xu.a_2.a())
            .k0(::forwardResponse)
    }

    fun getPageSize(): Int {
        // Square cells a third of the screen wide, rows that fit times three, all in integer
        // division. Example: 1080 x 2340 gives cells of 360, 6 rows, 18 items.
        val itemColumnCount = ScreenUtils.getScreenWidth() / 3
        return (ScreenUtils.getScreenHeight() / itemColumnCount) * 3
    }

    private fun forwardResponse(response: Resource<PhotoPage>) {
        lastResponse = response

        // Earlier accepted items are filtered again with the new page; they pass again since each
        // already matched.
        val qList = arrayListOf<PhotoItem>()
        qList.addAll(items)
        qList.addAll(response.data?.photos ?: arrayListOf())

        val filteredList = qList.filter {
            when (val result = it.faceDetectionResult) {
                is FaceDetectionResult.Success -> {
                    result.faceCount > 0 && !result.isFaceSizeValid
                }

                else -> {
                    false
                }
            }
        }

        // The page response's status becomes the merged list's status; ERROR uses !!, so an ERROR
        // resource without an error throws.
        val photoListResource = when (response.status) {
            Status.SUCCESS -> {
                Resource.success(filteredList)
            }
            Status.ERROR -> {
                Resource.error(filteredList, response.error!!)
            }
            Status.LOADING -> {
                Resource.loading(filteredList)
            }
        }

        // Updating items before shouldLoadMore lets its size check count this page's matches.
        if (photoListResource.isSuccess()) {
            items = ArrayList(
                filteredList
            )
        }

        when {
            // Ends the chain once an empty page arrives after page 5. Example: empty pages 0 to 5
            // keep loading through the size condition of shouldLoadMore; an empty page 6 lands
            // here and stops.
            response.isSuccess() && response.data?.photos.isNullOrEmpty() && pageRequest.page > 5 -> {
                photoListState.value = PhotoListState(
                    photoListResource
                )
            }
            // Published as loading with the partial list, so matches show while the next page is
            // fetched.
            shouldLoadMore(photoListResource) -> {
                photoListState.value = PhotoListState(
                    Resource.loading(
                        photoListResource.data
                    )
                )
                loadNext()
            }
            else -> {
                photoListState.value = PhotoListState(
                    photoListResource
                )
            }
        }
    }

    override fun onCleared() {
        // Disposing here keeps a late response from writing to the LiveData of a cleared model.
        loadDisposable.safeDispose()
        disposables.g()
        super.onCleared()
    }

    fun updateSelectionFlag(selectionMode: Boolean) {
        uiState.value = uiState.value?.copy(selectionMode = selectionMode)
            ?: UiState(selectionMode = selectionMode)
    }

    fun enableCartoonFlag() {
        isCartoonEnabled = true
        cartoonSharedPref.setCartoonEnabled(true)
        uiState.value = uiState.value?.copy(cartoonEnabled = true) ?: UiState(cartoonEnabled = true)
    }

    fun updatePermissionFlag(permissionGranted: Boolean) {
        // Only a grant resets the cartoon flag, in memory and in preferences; a denial keeps it.
        if (permissionGranted) {
            isCartoonEnabled = false
            cartoonSharedPref.setCartoonEnabled(false)
        }
        uiState.value = uiState.value?.copy(permissionGranted = permissionGranted, cartoonEnabled = isCartoonEnabled) ?:
                UiState(permissionGranted = permissionGranted, cartoonEnabled = isCartoonEnabled)
    }

    fun shouldLoadMore(photoListResource: Resource<List<PhotoItem>>): Boolean {
        // First: nothing matched yet and fewer than 5 pages tried. Second: matches still short of
        // one screenful. Both need a SUCCESS list, so error and loading responses never chain.
        val firstCondition = photoListResource.isSuccess() && (photoListResource.data?.isEmpty() == true) && pageRequest.page < 5
        val secondCondition = photoListResource.isSuccess() && items.size < getPageSize()

        return firstCondition || secondCondition
    }

    fun getPhotoList(): LiveData<PhotoListState> {
        return photoListState
    }

    fun isCartoonEnabled(): Boolean {
        return isCartoonEnabled
    }

    fun clearEvent() {
        // copy() with no changes gives an equal new EventState; setting it still notifies active
        // observers.
        eventState.value = eventState.value?.copy()
    }
}
