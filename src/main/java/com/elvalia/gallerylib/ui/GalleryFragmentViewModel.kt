/*
 * Backs a media picker screen: the current selection lives in a StateFlow, while the folder list,
 * the chosen folder and the final result are published through LiveData. In init, the permission
 * flow is collected, and each granted state calls initializeGallery. That call loads the folders,
 * puts the aggregate folder first and selects it. Selecting a folder feeds mediaListPagingData,
 * which builds a new Pager for that folder, filters the items for face detection, caches them and
 * combines them with the selection so each item carries its selection count. Single selection
 * finishes on the first pick, while multiple selection collects items until
 * onMultipleMediaSelectionCompleted emits them all.
 */
package com.elvalia.gallerylib.ui

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.elvalia.gallerylib.data.common.model.FaceDetectionConfig
import com.elvalia.gallerylib.data.common.model.GalleryMediaType
import com.elvalia.gallerylib.data.controller.GalleryController
import com.elvalia.gallerylib.data.controller.GalleryControllerConfig
import com.elvalia.gallerylib.data.paging.GalleryPagingSource
import com.elvalia.gallerylib.ui.common.data.GallerySelectionApp
import com.elvalia.gallerylib.ui.common.data.GallerySelectionType
import com.elvalia.gallerylib.ui.common.data.LayoutOrder
import com.elvalia.gallerylib.ui.common.data.MediaUriData
import com.elvalia.gallerylib.ui.common.data.StoragePermissionState
import com.elvalia.gallerylib.ui.view.selectedlist.SelectedMediaItemViewState
import com.elvalia.gallerylib.ui.view.selectedlist.SelectedMediaListViewState
import media.MediaItem
import camera.CameraFileCreator
import resultstate.FragmentResultState
import folderlist.FolderListItemViewState
import folderlist.FolderListViewState
import medialist.MediaListItemViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * pageCount is used twice: as the Pager page size and again as the page count given to each
 * GalleryPagingSource.
 */
class GalleryFragmentViewModel(
    private val galleryController: GalleryController,
    private val savedStateSelectedMediaListViewState: SelectedMediaListViewState?,
    private val galleryPermissionStateProducer: GalleryPermissionStateProducer,
    private val galleryFolderItemAllProvider: FolderItemAllProvider,
    private val cameraFileCreator: CameraFileCreator,
    private val gallerySelectionType: GallerySelectionType,
    private val pageCount: Int,
) : ViewModel() {

    /**
     * Defaults to NativeApp and is replaced through setGallerySelectionApp; it is read only when a
     * single native-gallery result is built.
     */
    private var gallerySelectionApp: GallerySelectionApp = GallerySelectionApp.NativeApp

    /**
     * Starts empty with maxCount 0. For non-Multiple types it stays 0 until an add or remove call
     * rewrites maxCount from gallerySelectionType.maxSelectionCount.
     */
    private val selectedMediaListMutableState = MutableStateFlow(
        SelectedMediaListViewState(
            selectedItems = emptyList(),
            maxCount = 0
        )
    )
    /**
     * The same StateFlow is exposed as a plain Flow, so collectors such as the combine in
     * mediaListPagingData only read it.
     */
    private val selectedMediaListState =
        selectedMediaListMutableState as Flow<SelectedMediaListViewState>

    private val folderListInternal = MutableLiveData<FolderListViewState>()
    val folderListLiveData = folderListInternal as LiveData<FolderListViewState>

    private val selectedFolderInternal = MutableLiveData<FolderListItemViewState>()
    val selectedFolderLiveData = selectedFolderInternal as LiveData<FolderListItemViewState>

    private val fragmentResultInternal = MutableLiveData<FragmentResultState>()
    val fragmentResultLiveData = fragmentResultInternal as LiveData<FragmentResultState>

    val permissionStateLiveData = galleryPermissionStateProducer
        .permissionStateFlow()
        .asLiveData(context = viewModelScope.coroutineContext)

    /**
     * Only Multiple selection seeds the selection state. Saved state wins over the preselected
     * list, so a restored screen keeps what the user picked instead of going back to the initial
     * URIs.
     */
    init {
        if (gallerySelectionType is GallerySelectionType.Multiple) {
            if (savedStateSelectedMediaListViewState != null) {
                selectedMediaListMutableState.value = savedStateSelectedMediaListViewState
            } else {
                val selectedItems = gallerySelectionType.mediaUriDataList.map {
                    SelectedMediaItemViewState.create(
                        uri = it.uri,
                        position = it.position,
                    )
                }
                selectedMediaListMutableState.value = SelectedMediaListViewState(
                    selectedItems = selectedItems,
                    maxCount = gallerySelectionType.selectionLimit
                )
            }
        }

        // Every granted emission runs initializeGallery again, which reloads the folders and
        // reselects the aggregate folder. initializeGallery starts its own coroutine, so
        // collectLatest cancelling this block does not cancel a load already in progress.
        viewModelScope.launch {
            galleryPermissionStateProducer
                .permissionStateFlow()
                .collectLatest {
                    if (it.isGranted) {
                        initializeGallery()
                    }
                }
        }
    }

    val gallerySelectionTypeValue: GallerySelectionType
        get() = gallerySelectionType

    val folderListLiveDataValue: LiveData<FolderListViewState>
        get() = folderListLiveData

    /**
     * Only Single selection carries its own layout order; every other type falls back to
     * ACTIONS_FIRST.
     */
    val layoutOrder: LayoutOrder
        get() = when (gallerySelectionType) {
            is GallerySelectionType.Single -> {
                gallerySelectionType.layoutOrder
            }

            else -> {
                LayoutOrder.ACTIONS_FIRST
            }
        }

    val maxSelectionCount: Int
        get() = gallerySelectionType.maxSelectionCount

    val selectionRequirement: Int
        get() = gallerySelectionType.selectionRequirement

    val mediaType: GalleryMediaType
        get() = galleryController.config.mediaType

    val permissionState: LiveData<GalleryPermissionState>
        get() = permissionStateLiveData

    val selectedMediaListFlow: Flow<SelectedMediaListViewState>
        get() = selectedMediaListState

    fun getSelectedMediaListState(): SelectedMediaListViewState {
        return selectedMediaListMutableState.value
    }

    fun hasSelectedItems(): Boolean {
        return selectedMediaListMutableState.value.selectedItems.isNotEmpty()
    }

    /**
     * Returns how many of the given URIs do not fit into the free slots, not how many slots are
     * left. With maxCount 10, 7 selected and 5 URIs there are 3 free slots, so it returns 2.
     * Single selection always returns 0.
     */
    fun countRemainingSelections(selectedMediaUris: List<Uri>): Int {
        if (isSingleSelection()) {
            return 0
        }

        val currentState = selectedMediaListMutableState.value
        val availableSlots = currentState.maxCount - currentState.selectedItems.size

        return if (selectedMediaUris.size > availableSlots) {
            selectedMediaUris.size - availableSlots
        } else {
            0
        }
    }

    /**
     * In single mode the camera photo ends the flow at once, with Loading set just before
     * Completed. In multiple mode it is appended with a null position and no limit check here.
     */
    fun onCameraResult(cameraPhotoUri: Uri) {
        viewModelScope.launch {
            if (isSingleSelection()) {
                fragmentResultInternal.value = FragmentResultState.Loading
                fragmentResultInternal.value = FragmentResultState.Completed(
                    GalleryFragmentResult.Selected.SingleSelection.Camera(
                        uri = cameraPhotoUri
                    )
                )
            } else {
                addSelectedUris(listOf(cameraPhotoUri))
            }
        }
    }

    /**
     * Every mode other than multiple selection counts as single, including how the camera, item
     * and native results are handled.
     */
    fun isSingleSelection(): Boolean {
        return !gallerySelectionType.isMultipleSelection
    }

    /**
     * Compares against the type's selectionLimit rather than the maxCount stored in the state.
     * Non-Multiple types are never full.
     */
    fun isSelectionFull(): Boolean {
        if (gallerySelectionType is GallerySelectionType.Multiple) {
            return selectedMediaListMutableState.value.selectedItems.size >= gallerySelectionType.selectionLimit
        }
        return false
    }

    /**
     * Reads the LiveData's current value, so it returns false before the first permission state
     * arrives.
     */
    fun isPermanentlyDenied(): Boolean {
        return permissionStateLiveData.value == GalleryPermissionState.PERMANENTLY_DENIED
    }

    fun requestStoragePermission() {
        galleryPermissionStateProducer.requestPermission()
    }

    /**
     * Setting the folder makes mediaListPagingData switch to a new Pager for it. The list is then
     * hidden but keeps its items, and nothing happens to it if no folder list has loaded yet.
     */
    fun onFolderSelected(foldersListItemViewState: FolderListItemViewState) {
        selectedFolderInternal.value = foldersListItemViewState
        folderListLiveDataValue.value?.let {
            folderListInternal.value = it.copy(isVisible = false)
        }
    }

    /**
     * Single selection completes straight away with the item's URI and position and sets no
     * Loading state. Multiple selection appends the item without checking the limit.
     */
    fun onMediaItemSelected(mediaListItemViewState: MediaListItemViewState) {
        viewModelScope.launch {
            val selectedItemUri = mediaListItemViewState.mediaItem.mediaData.uri
            val position = mediaListItemViewState.mediaItem.mediaData.position

            if (isSingleSelection()) {
                fragmentResultInternal.value = FragmentResultState.Completed(
                    GalleryFragmentResult.Selected.SingleSelection.CustomGallery(
                        uri = selectedItemUri,
                        position = position
                    )
                )
            } else {
                addSelectedItem(mediaListItemViewState = mediaListItemViewState)
            }
        }
    }

    /**
     * In single mode only the first URI is used, and an empty list produces no result.
     */
    fun onNativeGalleryResult(selectedMediaUris: List<Uri>) {
        viewModelScope.launch {
            if (isSingleSelection()) {
                selectedMediaUris.firstOrNull()?.let { selectedItemUri ->
                    fragmentResultInternal.value = FragmentResultState.Loading
                    fragmentResultInternal.value = FragmentResultState.Completed(
                        GalleryFragmentResult.Selected.SingleSelection.NativeGallery(
                            uri = selectedItemUri,
                            gallerySelectionApp = gallerySelectionApp
                        )
                    )
                }
            } else {
                // Extra URIs are dropped here instead of going over the limit. For example, with
                // maxCount 5, 3 selected and 4 returned URIs, take(2) keeps the first two.
                val currentState = selectedMediaListMutableState.value
                val availableSlots = currentState.maxCount - currentState.selectedItems.size
                val selectedUris = selectedMediaUris.take(availableSlots)
                addSelectedUris(selectedUris = selectedUris)
            }
        }
    }

    /**
     * Sends the whole selection in order. Positions are kept, and they are null for items added
     * from the camera or the native gallery.
     */
    fun onMultipleMediaSelectionCompleted() {
        viewModelScope.launch {
            fragmentResultInternal.value = FragmentResultState.Loading
            val selectedItemUris = selectedMediaListMutableState.value.selectedItems.map {
                MediaUriData(
                    uri = it.uri,
                    position = it.position
                )
            }
            fragmentResultInternal.value = FragmentResultState.Completed(
                GalleryFragmentResult.Selected.MultipleSelection(
                    selectedUris = selectedItemUris,
                )
            )
        }
    }

    /**
     * MutableList.remove drops only the first element equal to the argument, so duplicate entries
     * of the same item need one call each. maxCount is rewritten from the selection type on every
     * update.
     */
    fun removeSelectedItem(itemViewState: SelectedMediaItemViewState) {
        val currentState = selectedMediaListMutableState.value
        val currentList = currentState.selectedItems.toMutableList()
        currentList.remove(itemViewState)
        selectedMediaListMutableState.value = currentState.copy(
            selectedItems = currentList,
            maxCount = gallerySelectionType.maxSelectionCount
        )
    }

    fun onStoragePermissionChanged(storagePermissionState: StoragePermissionState) {
        galleryPermissionStateProducer.onStoragePermissionChanged(storagePermissionState)
    }

    fun setGallerySelectionApp(gallerySelectionApp: GallerySelectionApp) {
        this.gallerySelectionApp = gallerySelectionApp
    }

    /**
     * Native and camera URIs have no known position, so each entry is created with position null.
     * The new state replaces the old value in one assignment, which makes the combined paging flow
     * re-map.
     */
    private fun addSelectedUris(selectedUris: List<Uri>) {
        val currentState = selectedMediaListMutableState.value
        val currentList = currentState.selectedItems.toMutableList()
        currentList.addAll(
            selectedUris.map { uri ->
                SelectedMediaItemViewState.create(uri = uri, position = null)
            }
        )
        selectedMediaListMutableState.value = currentState.copy(
            selectedItems = currentList,
            maxCount = gallerySelectionType.maxSelectionCount
        )
    }

    /**
     * Unlike addSelectedUris, this keeps the media item's position so it can be returned with the
     * result.
     */
    private fun addSelectedItem(mediaListItemViewState: MediaListItemViewState) {
        val currentState = selectedMediaListMutableState.value
        val currentList = currentState.selectedItems.toMutableList()
        currentList.add(
            SelectedMediaItemViewState.create(
                uri = mediaListItemViewState.mediaItem.mediaData.uri,
                position = mediaListItemViewState.mediaItem.mediaData.position
            )
        )
        selectedMediaListMutableState.value = currentState.copy(
            selectedItems = currentList,
            maxCount = gallerySelectionType.maxSelectionCount
        )
    }

    /**
     * The provider builds the aggregate entry from all loaded folders. If it returns null, the
     * list is left unchanged; otherwise the entry goes at index 0 so it appears first.
     */
    private fun prependAllFolderItem(
        folderListItems: List<FolderListItemViewState>,
    ): List<FolderListItemViewState> {
        val allFolderItem = galleryFolderItemAllProvider.createAllFolder(
            folders = folderListItems.map { it.folder }
        )
        allFolderItem?.let {
            val newItemList = folderListItems.toMutableList()
            newItemList.add(0, FolderListItemViewState(allFolderItem))
            return newItemList
        } ?: return folderListItems
    }

    /**
     * Builds a new state with visibility flipped and the same items. It does nothing before
     * initializeGallery has published a folder list.
     */
    fun toggleFolderListVisibility() {
        folderListLiveDataValue.value?.let {
            folderListInternal.value =
                FolderListViewState(
                    isVisible = !it.isVisible,
                    folderItems = it.folderItems
                )
        }
    }

    fun isFolderListVisible(): Boolean {
        return folderListLiveDataValue.value?.isVisible ?: false
    }

    /**
     * flatMapLatest drops the Pager of the previous folder when a new folder is selected. cachedIn
     * comes before combine, so a change in the selection re-maps the cached pages without loading
     * them again.
     */
    val mediaListPagingData: Flow<PagingData<MediaListItemViewState>> = combine(
        flow = selectedFolderLiveData.asFlow().flatMapLatest { folderListItem ->

            val folderPath = getFolderPath(folderListItem)

            Pager(
                config = PagingConfig(
                    pageSize = pageCount
                )
            ) {
                GalleryPagingSource(
                    galleryController = galleryController,
                    folderPath = folderPath,
                    pageCount = pageCount
                )
            }.flow
        }.map {
            // Filtering happens before caching, so the cached pages hold only items that pass the
            // face detection check.
            filterFaceDetection(it)
        }.cachedIn(scope = viewModelScope),
        flow2 = selectedMediaListState
    ) { mediaListItems, selectedMediaListItems ->
        mediaListItems.map { mediaListItem ->
            val selectedItemCount = selectedMediaListItems.selectedItems.filter {
                // The count is the number of selected entries with this URI. Adds do not remove
                // duplicates, so the same image added twice gives a count of 2.
                it.uri == mediaListItem.mediaData.uri
            }.size
            MediaListItemViewState(mediaListItem, selectedItemCount)
        }
    }

    /**
     * The folder list starts hidden. If no folder counts as the aggregate folder, nothing is
     * selected and mediaListPagingData emits no pages.
     */
    fun initializeGallery() {
        viewModelScope.launch {
            val folderItems = loadFolderListItems()
            folderListInternal.value = FolderListViewState(
                isVisible = false,
                folderItems = folderItems
            )

            val allFolderItem =
                folderItems.firstOrNull { galleryFolderItemAllProvider.isAllFolder(it.folder) }
            allFolderItem?.let { folderItem ->
                selectedFolderInternal.value = folderItem
            }
        }
    }

    /**
     * Wraps each loaded folder in a view state and then runs prependAllFolderItem, so the
     * aggregate check in initializeGallery can find it.
     */
    private suspend fun loadFolderListItems(): List<FolderListItemViewState> {
        val folderListItems = galleryController
            .loadFolders()
            .map { FolderListItemViewState(it) }
        return prependAllFolderItem(folderListItems)
    }

    /**
     * The aggregate folder maps to a null path for the paging source; any other folder passes its
     * own path.
     */
    private fun getFolderPath(folderItem: FolderListItemViewState): String? {
        return if (galleryFolderItemAllProvider.isAllFolder(folderItem.folder)) {
            null
        } else {
            folderItem.folder.path
        }
    }

    /**
     * Hands out the URI that the camera should write to; the picture taken comes back through
     * onCameraResult.
     */
    fun createCameraPhotoUri(): Uri {
        return cameraFileCreator.createUri()
    }

    /**
     * With no face detection config, every item is kept. With a config, only items that have a
     * non-null faceDetectionResult are kept.
     */
    private fun filterFaceDetection(pagingData: PagingData<MediaItem>): PagingData<MediaItem> {
        return pagingData.filter {
            galleryController.config.faceDetectionConfig == null || it.faceDetectionResult != null
        }
    }

    companion object {

        /**
         * The media type is always IMAGE here, whatever the caller passes.
         */
        private fun createControllerConfig(
            excludedFolders: List<String>,
            faceDetectionConfig: FaceDetectionConfig?,
        ): GalleryControllerConfig {
            return GalleryControllerConfig(
                mediaType = GalleryMediaType.IMAGE,
                faceDetectionConfig = faceDetectionConfig,
                excludedFolders = excludedFolders
            )
        }

        /**
         * Builds all dependencies from the application context in the creation extras. The !!
         * throws if the extras have no APPLICATION_KEY.
         */
        fun getInitializer(
            savedStateSelectedMediaListViewState: SelectedMediaListViewState?,
            gallerySelectionType: GallerySelectionType,
            excludedFolders: List<String>,
            faceDetectionConfig: FaceDetectionConfig?,
            pageCount: Int,
        ) = ViewModelInitializer(GalleryFragmentViewModel::class.java) {
            val applicationContext =
                get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY)!! as Application

            GalleryFragmentViewModel(
                galleryController = GalleryController(
                    applicationContext = applicationContext.applicationContext,
                    config = createControllerConfig(
                        excludedFolders = excludedFolders,
                        faceDetectionConfig = faceDetectionConfig
                    )
                ),
                savedStateSelectedMediaListViewState = savedStateSelectedMediaListViewState,
                galleryPermissionStateProducer = GalleryPermissionStateProducer(),
                galleryFolderItemAllProvider = FolderItemAllProvider(
                    applicationContext = applicationContext.applicationContext
                ),
                cameraFileCreator = CameraFileCreator(applicationContext.applicationContext),
                gallerySelectionType = gallerySelectionType,
                pageCount = pageCount
            )
        }
    }
}
