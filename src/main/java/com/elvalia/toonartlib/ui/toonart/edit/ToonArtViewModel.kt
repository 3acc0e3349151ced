/*
 * Backs a toon-art editing screen. At construction it loads the source bitmap and the list of
 * style items through two Rx streams and publishes both as LiveData. Selecting an item marks it in
 * the list, emits a selection event and checks connectivity. It then reads the current
 * subscription and passes a server request to getToonArt, which either decodes a cached result or
 * calls the use case, and publishes the outcome through toonArtStateFlow. imageKey is refreshed
 * from each response, so later selections build their requests with it, and all Rx subscriptions
 * share one CompositeDisposable that onCleared disposes.
 */
package com.elvalia.toonartlib.ui.toonart.edit

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bitmaploader.BitmapLoader
import bitmaploader.BitmapLoaderRequest
import bitmaploader.ToonArtBitmapState
import app.bitmap.saver.BitmapSaveRequest
import app.bitmap.saver.BitmapSaver
import com.elvalia.payboxlib.PayBoxInstance
import com.elvalia.toonartlib.data.network.NetworkResponse
import com.elvalia.toonartlib.process.error.NoInternetError
import com.elvalia.toonartlib.ui.edit.EditDataSource
import com.elvalia.toonartlib.ui.toonart.edit.data.AssetCategoryResponse
import com.elvalia.toonartlib.ui.toonart.edit.data.LoadingCategoryResponse
import com.elvalia.toonartlib.ui.toonart.edit.data.NoneCategoryResponse
import com.elvalia.toonartlib.ui.toonart.edit.data.RemoteCategoryResponse
import com.elvalia.toonartlib.usecase.ToonArtUseCase
import com.elvalia.toonartlib.utils.saver.Directory
import com.elvalia.toonartlib.utils.saver.ImageFileExtension
import editdata.EditDataLoader
import app.edit.EditEventLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ConnectivityUtils
import request.ToonArtRequestData
import request.ToonArtRequestInfo
import request.ToonArtServerRequest
import app.resources.StringResources
import rxutils.DisposableUtils
import savestate.SaveBitmapState
import selection.ItemViewState
import selection.ToonArtItemChangedEvent
import selection.ToonArtViewState

/**
 * myImageKey only seeds the mutable imageKey. fragmentData supplies the source image path, and
 * toonArtUseCase performs the actual request when no cached result exists.
 */
class ToonArtViewModel(
    app: Application,
    myImageKey: String,
    private val eventProvider: EditEventLogger,
    private val fragmentData: ToonArtFragmentData,
    private val toonArtUseCase: ToonArtUseCase
) : AndroidViewModel(app) {

    /**
     * Holds the bitmap load, the item-data load and every save subscription, so that onCleared can
     * stop all of them at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * Passed into every ToonArtServerRequest built by selectItem, together with the subscription
     * and the request data.
     */
    private val cachePathPrefix = "${app.cacheDir}${app.getString(StringResources.directory)}facelab_cache2/test_"
    /**
     * The safe cast yields null instead of throwing when the service is missing or of another
     * type, and that value goes to ConnectivityUtils.isConnected as it is.
     */
    private val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    private val bitmapLoader = BitmapLoader()
    private val bitmapSaver = BitmapSaver(app)

    private val saveState = MutableLiveData<SaveBitmapState>()

    private val editDataSource = EditDataLoader(app)
    private val itemsState = MutableLiveData<ToonArtViewState>()
    val items: LiveData<ToonArtViewState>
        get() = itemsState

    private val toonArtState = MutableStateFlow<ToonArtRequestInfo?>(null)
    val toonArtStateFlow: StateFlow<ToonArtRequestInfo?> = toonArtState

    private val selectionState = MutableLiveData<ToonArtItemChangedEvent>()
    val selection: LiveData<ToonArtItemChangedEvent>
        get() = selectionState

    /**
     * -1 means nothing has been selected yet. selectItem compares against it to ignore repeated
     * taps and sends the old value as the previous index in its event.
     */
    private var selectedIndex: Int = -1

    var imageKey: String = myImageKey

    val bitmapState = MutableLiveData<ToonArtBitmapState>()

    private val loadingState = MutableLiveData<Boolean>().apply { value = false }
    val loading: LiveData<Boolean>
        get() = loadingState

    private var bitmap: Bitmap? = null

    /**
     * Changes only when a successful response belongs to an item that is still marked selected.
     */
    var selectedItemId = "not_set"
        private set
    /**
     * Written by setSelectedItemId and read by selectPendingItem. While it holds "not_set",
     * selectPendingItem selects nothing unless some item has that id.
     */
    private var pendingItemId = "not_set"

    val currentItemId: String
        get() {
            // A null state and every non-Loading state both report "unknown", so a real id is
            // returned only while a request is in flight.
            val item = toonArtState.value ?: return "unknown"
            return if (item is ToonArtRequestInfo.Loading) item.requestData.itemId else "unknown"
        }

    init {
        val bitmapRequest = BitmapLoaderRequest(fragmentData.imagePath)
        val bitmapDisposable = bitmapLoader.loadBitmap(bitmapRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only a Success keeps the bitmap, which getToonArt later hands to the use
                    // case. Every state, including non-success ones, is still forwarded to
                    // bitmapState.
                    if (it is ToonArtBitmapState.Success) {
                        bitmap = it.bitmap
                    }
                    bitmapState.value = it
                },
                {
                    // A stream error is turned into an Error state carrying the image path, so
                    // observers see one state type for both kinds of failure.
                    bitmapState.value = ToonArtBitmapState.Error(fragmentData.imagePath, it)
                }
            )
        DisposableUtils.add(disposables, bitmapDisposable)

        val editDataSourceDisposable = editDataSource.loadData()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .filter { it.data !is LoadingCategoryResponse }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loadedItem ->
                    when (loadedItem.data) {
                        is AssetCategoryResponse -> {
                            eventProvider.logDataSource(EditDataSource.ASSET)
                        }
                        is RemoteCategoryResponse -> {
                            eventProvider.logDataSource(EditDataSource.REMOTE)
                        }
                        is NoneCategoryResponse -> {
                            eventProvider.logDataSource(EditDataSource.NONE)
                            // Only the None and unknown cases raise the loading flag, which
                            // otherwise stays at its initial false.
                            loadingState.postValue(true)
                        }
                        else -> {
                            eventProvider.logDataSource(EditDataSource.UNKNOWN)
                            loadingState.postValue(true)
                        }
                    }

                    // A null data or item list becomes an empty list, so items is always
                    // published, even when there is nothing to show.
                    val data = loadedItem.data?.itemList?.mapTo(
                        mutableListOf()
                    ) {
                        ItemViewState(
                            it.itemId,
                            it.label,
                            it.serverId,
                            it.iconUrl,
                            it.isPro,
                            it.canBeTried,
                            false
                        )
                    }
                    itemsState.value = ToonArtViewState(
                        -1,
                        data ?: mutableListOf()
                    )
                },
                { }
            )
        DisposableUtils.add(disposables, editDataSourceDisposable)
    }

    fun saveBitmap(bitmap: Bitmap?) {
        val saveBitmapDisposable = bitmapSaver.save(
            BitmapSaveRequest(
                bitmap,
                Directory.CACHE,
                ImageFileExtension.JPG
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Each emission is classified in order: Loading stops early, and a success with a
                // non-empty savedPath becomes Success. Anything else, including a success without
                // a path, ends as Error.
                if (it.isLoading()) {
                    saveState.value = SaveBitmapState.Loading
                    return@subscribe
                }
                if (it.isSuccess()) {
                    val filePath = it.data?.savedPath
                    if (!filePath.isNullOrEmpty()) {
                        saveState.value = SaveBitmapState.Success(
                            it.data!!.savedPath!!
                        )
                        return@subscribe
                    }
                }
                saveState.value = SaveBitmapState.Error
            }
        DisposableUtils.add(disposables, saveBitmapDisposable)
    }

    /**
     * Null until the item-data stream has delivered its first non-loading response.
     */
    private val currentItems: List<ItemViewState>?
        get() {
            val viewState = itemsState.value
            return viewState?.items
        }

    fun selectItem(index: Int, item: ItemViewState, noflicker: Boolean = false) {
        // Reselecting the same index and item is ignored while its request is loading or has
        // succeeded. A Failure state lets the same item be retried.
        if (selectedIndex == index) {
            val value = toonArtState.value
            if (value?.requestData?.itemId == item.itemId) {
                if (value is ToonArtRequestInfo.Loading || value is ToonArtRequestInfo.Success) return
            }
        }

        // With no items loaded, the call returns before any selection state changes.
        val items =  this.currentItems ?: return
        val requestData = ToonArtRequestData(item.itemId, item.serverId, imageKey, item.isPro)

        // Flags are changed in place on the objects held by itemsState; no new ViewState is
        // posted, so only the selection event tells observers about the change.
        items.forEach {
            it.isSelected = it.itemId == item.itemId
        }

        // The event is built before selectedIndex is updated, so it carries the previous index and
        // then the new one.
        selectionState.value = ToonArtItemChangedEvent(
            selectedIndex,
            index,
            items,
            noflicker
        )

        selectedIndex = index

        // When offline, a Failure is published without any request. Because selectedIndex is
        // already updated and the state is Failure, selecting the same item again retries.
        if (!ConnectivityUtils.isConnected(connectivityManager)) {
            val params = Bundle()
            params.putString("result", "internet")
            eventProvider.logEvent("tArtPreFail", params)

            val failureState = ToonArtRequestInfo.Failure(
                NoInternetError.INSTANCE, requestData
            )
            toonArtState.value = failureState

            return
        }

        viewModelScope.launch {
            // first() suspends until the subscription flow emits one value, so the server request
            // is never built without subscription data.
            val subscription = PayBoxInstance.subscriptionDataFlow().first()
            val serverRequest = ToonArtServerRequest(
                cachePathPrefix,
                subscription,
                requestData
            )
            getToonArt(serverRequest)
        }
    }

    fun selectDefaultItem() {
        val items = currentItems ?: return
        // indexOfFirst returns -1 when no item is marked selected, and getOrNull(-1) is null, so
        // nothing is selected then.
        val defaultIndex = items.indexOfFirst { it.isSelected }
        items.getOrNull(defaultIndex)?.let {
            selectItem(defaultIndex, it, false)
        }
    }

    fun selectPendingItem() {
        val items = currentItems ?: return
        // This local value shadows the selectedIndex field; the field is updated only inside
        // selectItem.
        val selectedIndex = items.indexOfFirst { it.itemId == pendingItemId }
        items.getOrNull(
            selectedIndex
        )?.let {
            selectItem(selectedIndex,  it, false)
        }
    }

    fun setSelectedItemId(id: String) {
        pendingItemId = id
    }

    override fun onCleared() {
        DisposableUtils.dispose(disposables)
        super.onCleared()
    }

    private fun getToonArt(
        toonArtServerRequest: ToonArtServerRequest
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                // Taken before the cache lookup and passed to the use case, so the measured time
                // also covers the decode attempt.
                val startTime = System.currentTimeMillis()

                // A result already stored in the cache is shown without a server request.
                val cacheBitmap = BitmapFactory.decodeFile(toonArtServerRequest.cacheFilePath)
                // A cache hit publishes Success right away and skips both the Loading state and
                // the imageKey update below.
                if (cacheBitmap != null) {
                    toonArtState.value = ToonArtRequestInfo.Success(
                        toonArtServerRequest.requestData,
                        cacheBitmap
                    )
                    return@withContext
                }

                // imageKey is updated before the request starts, so a selection made meanwhile
                // builds its request with the same key.
                imageKey = toonArtServerRequest.requestData.imageKey
                toonArtState.value = ToonArtRequestInfo.Loading(
                    toonArtServerRequest.requestData
                )

                val param = ToonArtUseCase.Param(
                    startTime,
                    toonArtServerRequest,
                    bitmap
                )

                val requestResponse = toonArtUseCase.execute(param)
                // Null when the response data is not a ToonArtRequestInfo. The key updates below
                // then keep the current imageKey.
                val requestValue = requestResponse.data as? ToonArtRequestInfo

                var handled = false
                // On success a key returned by the server replaces imageKey, so the next selection
                // sends the server's key.
                if (requestResponse is NetworkResponse.Success) {
                    val requestKey = requestValue?.requestData?.imageKey
                    if (requestKey != null) {
                        imageKey = requestKey
                    }
                    // The result is logged as the selected item only while that item is still selected.
                    (requestResponse.data as? ToonArtRequestInfo)?.let { info ->
                        currentItems?.find {
                            // Matching needs both the id and the isSelected flag. A response for
                            // an item the user has since left is not logged as viewed.
                            it.itemId == info.requestData.itemId && it.isSelected
                        }?.let {
                            selectedItemId = it.itemId
                            ToonArtEventLogger.logItemView(eventProvider, it.itemId)

                            toonArtState.value = info
                            handled = true
                        }
                    }
                    // An unmatched or non-info success is still published as it is, so the latest
                    // response always reaches the flow.
                    if (!handled) {
                        toonArtState.value = requestResponse.data
                    }
                } else if (requestResponse is NetworkResponse.Error) {
                    val requestKey = requestValue?.requestData?.imageKey
                    if (requestKey != null) {
                        imageKey = requestKey
                    }
                    val params = Bundle()
                    params.putString("id", "unknown")
                    params.putString("result", "other")

                    eventProvider.logEvent("tArtServer", params)
                    toonArtState.value = requestResponse.data
                }
            }
        }
    }

    /**
     * Exposes the private save state read-only. It receives one value for each emission of a save
     * started by saveBitmap.
     */
    fun getSaveStateLiveData(): LiveData<SaveBitmapState> {
        return saveState
    }
}
