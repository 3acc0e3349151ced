/*
 * Hosts the gallery picker screen, where the user picks media from device folders, from the camera
 * or from another installed gallery app, then hands the choice back to the parent as a fragment
 * result. Launch options enter through the arguments Bundle built in newInstance and are read once
 * in onCreate to build GalleryFragmentViewModel, which owns the selection, folder, paging and
 * permission state. onViewCreated wires clicks to view model calls and observes its LiveData and
 * flows to drive the views. Camera, native gallery and storage permission flows share the one-shot
 * permissionCallback, which the permission launcher runs and clears. Results leave only through
 * publishResult, either directly on cancel or once fragmentResultLiveData reports Completed.
 */
package com.elvalia.gallerylib.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import analytics.GalleryAnalytics
import com.elvalia.gallerylib.R
import com.elvalia.gallerylib.data.common.model.FaceDetectionConfig
import com.elvalia.gallerylib.ui.common.data.GallerySelectionApp
import com.elvalia.gallerylib.ui.common.data.GallerySelectionType
import com.elvalia.gallerylib.ui.common.data.LayoutOrder
import com.elvalia.gallerylib.ui.common.extensions.getStoragePermissionState
import com.elvalia.gallerylib.ui.common.extensions.isAndroid13OrAbove
import com.elvalia.gallerylib.ui.common.extensions.launchNativeAppPicker
import com.elvalia.gallerylib.ui.common.extensions.launchTakePicture
import com.elvalia.gallerylib.ui.common.extensions.registerMultiplePermissions
import com.elvalia.gallerylib.ui.common.extensions.registerSelectMedia
import com.elvalia.gallerylib.ui.common.extensions.registerTakePicture
import com.elvalia.gallerylib.ui.common.extensions.showSnackbar
import com.elvalia.gallerylib.ui.common.extensions.showToast
import com.elvalia.gallerylib.ui.nativepicker.NativeAppPickerDialog
import com.elvalia.gallerylib.ui.view.folder.FoldersListView
import com.elvalia.gallerylib.ui.view.gallery.MediaListView
import com.elvalia.gallerylib.ui.view.permission.PermissionRequiredView
import com.elvalia.gallerylib.ui.view.selectedlist.SelectedMediaListView
import com.elvalia.gallerylib.ui.view.selectedlist.SelectedMediaListViewState
import permissions.GalleryPermissions
import resultstate.FragmentResultState
import settings.openAppSettings
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.elvalia.analyticslib.eventbox.EventBox

internal class GalleryFragment : Fragment() {

    /**
     * The KEY_GALLERY_* names key the arguments written in newInstance and read by the get*
     * helpers, the SAVE_STATE_* names key values written in onSaveInstanceState and read back in
     * onCreate, and the two pairs of result keys address the outgoing result and the picker
     * dialog's answer.
     */
    companion object {
        private const val KEY_GALLERY_SELECTION_TYPE = "KEY_GALLERY_SELECTION_TYPE"
        private const val KEY_GALLERY_REQUEST_CAMERA = "KEY_GALLERY_REQUEST_CAMERA"
        private const val KEY_GALLERY_EXCLUDED_FOLDERS = "KEY_GALLERY_EXCLUDED_FOLDERS"
        private const val KEY_GALLERY_FACE_DETECTION_CONFIG = "KEY_GALLERY_FACE_DETECTION_CONFIG"
        private const val KEY_GALLERY_PAGE_COUNT = "KEY_GALLERY_PAGE_COUNT"
        private const val SAVE_STATE_CAMERA_URI = "save_state_camera_uri"
        private const val SAVE_STATE_SELECTED_MEDIA_LIST_STATE = "save_state_selected_media_list_state"
        private const val FRAGMENT_RESULT_OBSERVE_KEY = "FRAGMENT_RESULT_OBSERVE_KEY"
        private const val FRAGMENT_RESULT_BUNDLE_KEY = "FRAGMENT_RESULT_BUNDLE_KEY"
        private const val PICKER_FRAGMENT_RESULT_OBSERVE_KEY = "PICKER_FRAGMENT_RESULT_OBSERVE_KEY"
        private const val PICKER_FRAGMENT_RESULT_BUNDLE_KEY = "PICKER_FRAGMENT_RESULT_BUNDLE_KEY"

        /**
         * Builds the fragment with its launch options in arguments, so they are read back after
         * the system recreates the fragment; pageCount defaults to 50 here and getPageCount falls
         * back to the same 50.
         */
        fun newInstance(
            selectionType: GallerySelectionType,
            excludedFolders: List<String>,
            requestCamera: Boolean,
            config: FaceDetectionConfig? = null,
            pageCount: Int = 50,
        ): GalleryFragment {
            return GalleryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_GALLERY_SELECTION_TYPE, selectionType)
                    putBoolean(KEY_GALLERY_REQUEST_CAMERA, requestCamera)
                    // The list is copied into an ArrayList because Bundle.putStringArrayList only
                    // takes that type.
                    putStringArrayList(
                        KEY_GALLERY_EXCLUDED_FOLDERS,
                        ArrayList(excludedFolders)
                    )
                    putParcelable(KEY_GALLERY_FACE_DETECTION_CONFIG, config)
                    putInt(KEY_GALLERY_PAGE_COUNT, pageCount)
                }
            }
        }
    }

    /**
     * Assigned in onCreate, so any use before onCreate throws an uninitialized-property error.
     */
    private lateinit var galleryFragmentViewModel: GalleryFragmentViewModel

    // camera intent photo uri
    private var cameraUri: Uri? = null

    // permission callback
    private var permissionCallback: ((Map<String, Boolean>) -> (Unit))? = null

    // multiple permission launcher
    private val multiplePermissionLauncher = registerMultiplePermissions {
        // The callback is read, run once, then set to null, so each permission request answers
        // only the callback set just before its launch; a result with no callback pending does
        // nothing.
        permissionCallback?.let { callback ->
            callback(it)
            permissionCallback = null
        }
    }

    // case camera picture result
    private val takePictureLauncher = registerTakePicture { isSuccess ->
        if (isSuccess) {
            // cameraUri is written before the camera is launched and restored in onCreate, so
            // after recreation this still finds the uri the photo was written to; a cancelled or
            // failed capture reports nothing.
            cameraUri?.let { uri ->
                galleryFragmentViewModel.onCameraResult(uri)
            }
        }
    }

    /**
     * Receives the Uris chosen in the external gallery app launched by
     * registerNativeAppPickerListener.
     */
    private val selectMediaLauncher =
        registerSelectMedia { selectedUriList ->
            val remainingItemCount = galleryFragmentViewModel.countRemainingSelections(selectedUriList)
            // When countRemainingSelections returns, say, 2, the long toast is formatted with "2";
            // at 0 or less no toast is shown, and the full list is passed on either way.
            if (remainingItemCount > 0) {
                val message = resources.getString(
                    R.string.gallerylib_message_items_eliminated,
                    remainingItemCount.toString()
                )
                requireActivity().showToast(message, Toast.LENGTH_LONG)
            }
            galleryFragmentViewModel.onNativeGalleryResult(selectedUriList)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // restoreCameraUri runs here, before any launcher result is delivered, so
        // takePictureLauncher can find the uri after recreation.
        super.onCreate(savedInstanceState)

        // restore data from bundle
        restoreCameraUri(savedInstanceState)

        // get gallery fragment view model
        galleryFragmentViewModel = ViewModelProvider(
            this,
            ViewModelProvider.Factory.from(
                GalleryFragmentViewModel.getInitializer(
                    restoreSelectedMediaListState(savedInstanceState),
                    getSelectionType(),
                    getExcludedFolders(),
                    getFaceDetectionConfig(),
                    getPageCount(),
                )
            )
        )[GalleryFragmentViewModel::class.java]

        // Registered in onCreate rather than on the view, so the picker's answer is received even
        // when it arrives while the view is being rebuilt.
        registerNativeAppPickerListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A null savedInstanceState means first creation, so the opened event is logged once and
        // not again on rotation or restore.
        if (savedInstanceState == null) {
            GalleryAnalytics.logOpened()
        }
        return inflater.inflate(R.layout.fragment_gallery_lib, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the permission state on every resume, so a grant or revoke made in app settings
        // or in a system permission dialog reaches the view model when the screen returns; with no
        // context attached nothing is sent.
        context?.let { context ->
            galleryFragmentViewModel.onStoragePermissionChanged(context.getStoragePermissionState())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The two values saved here are the ones read back by restoreCameraUri and
        // restoreSelectedMediaListState in onCreate.
        super.onSaveInstanceState(outState)

        // save camera uri
        outState.putParcelable(SAVE_STATE_CAMERA_URI, cameraUri)

        // save selected media list view state
        outState.putParcelable(
            SAVE_STATE_SELECTED_MEDIA_LIST_STATE,
            galleryFragmentViewModel.getSelectedMediaListState()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // get views
        val layoutRoot = view.findViewById<ConstraintLayout>(R.id.layoutRoot)
        val layoutToolbar = view.findViewById<ViewGroup>(R.id.layoutToolBar)
        val layoutLoading = view.findViewById<ViewGroup>(R.id.layoutLoading)
        val foldersListView = view.findViewById<FoldersListView>(R.id.foldersListView)
        val selectedMediaListView =
            view.findViewById<SelectedMediaListView>(R.id.selectedMediaListView)
        val textViewFolderName = view.findViewById<TextView>(R.id.textViewFolderName)
        val layoutFolderName = view.findViewById<ViewGroup>(R.id.layoutFolderName)
        val imageViewFolderExpand = view.findViewById<ImageView>(R.id.imageViewFolderExpand)
        val imageViewCancel = view.findViewById<ImageView>(R.id.imageViewCancel)
        val imageViewApply = view.findViewById<ImageView>(R.id.imageViewApplyMultiSelection)
        val layoutMainActions = view.findViewById<ViewGroup>(R.id.layoutMainActions)
        val layoutGallery = layoutMainActions.findViewById<ViewGroup>(R.id.layoutGallery)
        val layoutCamera = layoutMainActions.findViewById<ViewGroup>(R.id.layoutCamera)
        val layoutMediaContent = view.findViewById<ViewGroup>(R.id.layoutMediaContent)
        val permissionRequiredView = layoutMediaContent.findViewById<PermissionRequiredView>(
            R.id.permissionRequiredView
        )
        val layoutPartialAccessMessage = layoutMediaContent.findViewById<ViewGroup>(
            R.id.layoutPartialAccessMessage
        )
        val mediaListView = layoutMediaContent.findViewById<MediaListView>(R.id.mediaListView)

        /**
         * Applies the configured order of main actions and media content
         */

        fun updateSelectableItemDimensions() {
            // handle layout order for main actions and media content
            val layoutOrder = galleryFragmentViewModel.layoutOrder
            // Both branches clone the constraints already on layoutRoot and then rewire only
            // layoutMainActions and layoutMediaContent, so the rest of the layout from the XML is
            // kept.
            when (layoutOrder) {
                LayoutOrder.MEDIA_CONTENT_FIRST -> {
                    // Media content sits between the toolbar (offset by the padding dimension) and
                    // the selected list, while the action row is pinned above the selected list at
                    // full width.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(layoutRoot)
                    constraintSet.connect(
                        R.id.layoutMainActions,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        0
                    )
                    constraintSet.connect(
                        R.id.layoutMainActions,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        0
                    )
                    constraintSet.connect(
                        R.id.layoutMainActions,
                        ConstraintSet.BOTTOM,
                        R.id.selectedMediaListView,
                        ConstraintSet.TOP,
                        0
                    )

                    val padding = resources.getDimensionPixelOffset(R.dimen.gallerylib_view_padding_16dp)
                    constraintSet.connect(
                        R.id.layoutMediaContent,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        0
                    )
                    constraintSet.connect(
                        R.id.layoutMediaContent,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        0
                    )
                    constraintSet.connect(
                        R.id.layoutMediaContent,
                        ConstraintSet.TOP,
                        R.id.layoutToolBar,
                        ConstraintSet.BOTTOM,
                        padding
                    )
                    constraintSet.connect(
                        R.id.layoutMediaContent,
                        ConstraintSet.BOTTOM,
                        R.id.selectedMediaListView,
                        ConstraintSet.TOP,
                        0
                    )
                    constraintSet.applyTo(layoutRoot)
                    // Only this order tells mediaListView the action buttons height, since here
                    // the action row sits at the bottom edge of the media list.
                    mediaListView.setActionButtonsHeight(R.dimen.gallerylib_action_buttons_layout_height)
                }

                // Stacks toolbar, action row, media content and selected list from top to bottom,
                // each edge joined with no margin.
                LayoutOrder.ACTIONS_FIRST -> {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(layoutRoot)
                    constraintSet.connect(
                        R.id.layoutMainActions,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        0
                    )
                    constraintSet.connect(
                        R.id.layoutMainActions,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        0
                    )
                    constraintSet.connect(
                        R.id.layoutMainActions,
                        ConstraintSet.TOP,
                        R.id.layoutToolBar,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    constraintSet.connect(
                        R.id.layoutMediaContent,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        0
                    )
                    constraintSet.connect(
                        R.id.layoutMediaContent,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        0
                    )
                    constraintSet.connect(
                        R.id.layoutMediaContent,
                        ConstraintSet.TOP,
                        R.id.layoutMainActions,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    constraintSet.connect(
                        R.id.layoutMediaContent,
                        ConstraintSet.BOTTOM,
                        R.id.selectedMediaListView,
                        ConstraintSet.TOP,
                        0
                    )
                    constraintSet.applyTo(layoutRoot)
                }
            }
        }

        /**
         * Updates views based on selection type
         */


        fun updateSelectionViews() {
            // Multiple always shows the toolbar, folder list, selected list and apply button;
            // Single never shows the selected list or apply button and shows the toolbar and
            // folder list only when isToolbarShown() is true.
            when (val gallerySelectionType = galleryFragmentViewModel.gallerySelectionTypeValue) {
                is GallerySelectionType.Multiple -> {
                    layoutToolbar.visibility = View.VISIBLE
                    foldersListView.visibility = View.VISIBLE
                    selectedMediaListView.visibility = View.VISIBLE
                    imageViewApply.visibility = View.VISIBLE
                }

                is GallerySelectionType.Single -> {
                    layoutToolbar.visibility =
                        if (gallerySelectionType.isToolbarShown()) View.VISIBLE else View.GONE
                    foldersListView.visibility =
                        if (gallerySelectionType.isToolbarShown()) View.VISIBLE else View.GONE
                    selectedMediaListView.visibility = View.GONE
                    imageViewApply.visibility = View.GONE
                }
            }
        }

        // set handlers
        imageViewCancel.setOnClickListener {
            // Cancel acts in two steps: with the folder list open it only closes the list, and
            // only a press with the list closed publishes Cancelled.
            if (galleryFragmentViewModel.isFolderListVisible()) {
                galleryFragmentViewModel.toggleFolderListVisibility()
            } else {
                publishResult(GalleryFragmentResult.Cancelled)
            }
        }

        imageViewApply.setOnClickListener {
            // With nothing selected, the toast reports how many items selectionRequirement
            // asks for instead of completing.
            if (galleryFragmentViewModel.hasSelectedItems()) {
                // The completed selection comes back through fragmentResultLiveData, which shows
                // the loading layout and then publishes.
                galleryFragmentViewModel.onMultipleMediaSelectionCompleted()
            } else {
                // show select at least item count message to user
                val selectRequestString = resources.getString(
                    R.string.gallerylib_message_select_at_least,
                    galleryFragmentViewModel.selectionRequirement.toString()
                )
                requireActivity().showToast(selectRequestString)
            }
        }

        // The camera and gallery buttons both refuse to open when the selection is already full
        // and show the maximum count instead.
        layoutCamera.setOnClickListener {

            // check maximum selection count reached
            if (galleryFragmentViewModel.isSelectionFull()) {
                val selectMaxString = resources.getString(
                    R.string.gallerylib_message_select_max,
                    galleryFragmentViewModel.maxSelectionCount.toString()
                )
                requireActivity().showToast(selectMaxString)
            } else {
                // camera action
                launchCamera(layoutRoot)
            }
        }

        layoutGallery.setOnClickListener {

            // check maximum selection count reached
            if (galleryFragmentViewModel.isSelectionFull()) {
                val selectMaxString = resources.getString(
                    R.string.gallerylib_message_select_max,
                    galleryFragmentViewModel.maxSelectionCount.toString()
                )
                requireActivity().showToast(selectMaxString)
            } else {
                // gallery action
                launchGallery(layoutRoot)
            }
        }

        // No permissionCallback is set for this request, so the launcher result does nothing here
        // and the new state is picked up by onResume when the permission dialog closes.
        layoutPartialAccessMessage.setOnClickListener {
            // when click partial access layout request storage permission
            multiplePermissionLauncher.launch(GalleryPermissions.mediaPermissions())
        }

        // Tapping the folder name opens or closes the folder list; folderListLiveData then updates
        // the list and the arrow icon.
        layoutFolderName.setOnClickListener {
            galleryFragmentViewModel.toggleFolderListVisibility()
        }

        /**
         * Applies the configured order of main actions and media content
         */

        updateSelectableItemDimensions()

        /**
         * Updates views based on selection type
         */

        updateSelectionViews()

        // set clicks
        foldersListView.setOnItemSelectedListener {
            galleryFragmentViewModel.onFolderSelected(it)
        }

        // A tap on a media item is refused with the maximum count message once the selection is
        // full; otherwise the view model decides what the tap does.
        mediaListView.setOnItemSelectedListener {
            if (galleryFragmentViewModel.isSelectionFull()) {
                val selectMaxString = resources.getString(
                    R.string.gallerylib_message_select_max,
                    galleryFragmentViewModel.maxSelectionCount.toString()
                )
                requireActivity().showToast(selectMaxString)
            } else {
                galleryFragmentViewModel.onMediaItemSelected(it)
            }
        }

        // Removal is delegated to the view model, and the updated list comes back through
        // selectedMediaListFlow.
        selectedMediaListView.setOnItemRemoveClicked {
            galleryFragmentViewModel.removeSelectedItem(it)
        }

        permissionRequiredView.setOnActionClicked {
            // When the view model already holds a permanently denied state the request is skipped
            // and the app settings screen opens, since the system would not show the dialog again.
            if (galleryFragmentViewModel.isPermanentlyDenied()) {
                requireContext().openAppSettings()
            } else {
                // Runs after the media permission dialog answers: a permanently denied result is
                // reported to the view model and a snackbar offers settings, otherwise the fresh
                // permission state is sent so the views update.
                permissionCallback = {
                    if (GalleryPermissions.isPermanentlyDenied(
                            this,
                            *GalleryPermissions.mediaPermissions()
                        )
                    ) {
                        galleryFragmentViewModel.requestStoragePermission()

                        context.showSnackbar(layoutRoot, R.string.permission_neverask, R.string.settings) {
                            context.openAppSettings()
                        }
                    } else {

                        context?.let { context ->
                            galleryFragmentViewModel.onStoragePermissionChanged(
                                context.getStoragePermissionState()
                            )
                        }
                    }
                }
                multiplePermissionLauncher.launch(GalleryPermissions.mediaPermissions())
            }
        }

        // init loading media list
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops while the view is below RESUMED and restarts on resume.
            // mediaListPagingData is collected again on each restart, and collectLatest cancels a
            // submitData still running when a newer value arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                galleryFragmentViewModel.mediaListPagingData.collectLatest {
                    mediaListView.submitData(it)
                }
            }
        }

        // Same RESUMED-scoped collection as above, feeding the current selection into the bottom
        // selected list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                galleryFragmentViewModel.selectedMediaListFlow.collectLatest {
                    selectedMediaListView.setMediaItems(it)
                }
            }
        }

        // The folder list contents and the expand or collapse arrow come from the same state, so
        // the arrow always follows isVisible.
        galleryFragmentViewModel.folderListLiveData.observe(viewLifecycleOwner) { folderListViewState ->
            foldersListView.setFolderItems(folderListViewState)
            imageViewFolderExpand.setImageResource(
                if (folderListViewState.isVisible) {
                    R.drawable.ic_gallerylib_collapse
                } else {
                    R.drawable.ic_gallerylib_expand
                }
            )
        }

        // The toolbar title shows the name of the folder the view model currently has selected.
        galleryFragmentViewModel.selectedFolderLiveData.observe(viewLifecycleOwner) { folderListItemViewState ->
            textViewFolderName.text = folderListItemViewState.folder.name
        }

        // show loading, then publish the result once it is completed
        galleryFragmentViewModel.fragmentResultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                // Loading shows the overlay layout; Completed hides it and publishes the carried
                // result to the parent.
                FragmentResultState.Loading -> {
                    layoutLoading.visibility = View.VISIBLE
                }

                is FragmentResultState.Completed -> {
                    layoutLoading.visibility = View.GONE
                    publishResult(result.result)
                }
            }
        }

        // Partial access shows the message that asks for full access, the folder name shows only
        // when access is granted, and PermissionRequiredView gets the whole state to decide its
        // own display.
        galleryFragmentViewModel.permissionState.observe(viewLifecycleOwner) {
            layoutPartialAccessMessage.visibility = when (it.isPartialAccess()) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            layoutFolderName.visibility = when (it.isAccessGranted()) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            permissionRequiredView.setPermissionState(it)
        }
    }

    /**
     * Restore real camera uri from saved instance state
     */
    private fun restoreCameraUri(savedInstanceState: Bundle?) {
        // With no saved state cameraUri keeps its null initial value.
        savedInstanceState?.let {
            cameraUri = it.getParcelable(SAVE_STATE_CAMERA_URI)
        }
    }

    /**
     * Restore selected media list view layout state from saved instance state
     */
    private fun restoreSelectedMediaListState(
        savedInstanceState: Bundle?
    ) : SelectedMediaListViewState? {
        // Returns null on first creation, which the view model initializer receives as its
        // starting selected list state.
        return savedInstanceState?.getParcelable(SAVE_STATE_SELECTED_MEDIA_LIST_STATE)
    }

    /**
     * Initiates camera launch process with optional permission handling
     */
    private fun launchCamera(view: View) {
        // On Android 13 and above the media permissions are always requested before the camera
        // opens, with the camera permission added when isCameraRequested() is true; the camera
        // opens only when every requested permission is granted.
        if (isAndroid13OrAbove) {
            // The uri is created before the permission request so the callback and
            // takePictureLauncher can both read it from the field.
            cameraUri = galleryFragmentViewModel.createCameraPhotoUri()
            permissionCallback = {
                val permissions =
                    if (isCameraRequested()) GalleryPermissions.mediaPermissions() + GalleryPermissions.cameraPermission() else GalleryPermissions.mediaPermissions()
                if (GalleryPermissions.areGranted(this, *permissions)) {
                    cameraUri?.let { uri ->
                        takePictureLauncher.launchTakePicture(
                            context,
                            uri
                        )
                    }
                }
                if (GalleryPermissions.isPermanentlyDenied(this, *permissions)) {
                    context.showSnackbar(view, R.string.permission_neverask, R.string.settings) {
                        context.openAppSettings()
                    }
                }
            }
            if (isCameraRequested()) {
                multiplePermissionLauncher.launch(GalleryPermissions.mediaPermissions() + GalleryPermissions.cameraPermission())
            } else {
                multiplePermissionLauncher.launch(GalleryPermissions.mediaPermissions())
            }
        } else {
            // Below Android 13 only the camera permission is asked for, and only when
            // isCameraRequested() is true; otherwise the camera opens at once with the new uri.
            cameraUri = galleryFragmentViewModel.createCameraPhotoUri()
            if (isCameraRequested()) {
                permissionCallback = {
                    if (GalleryPermissions.areGranted(this, GalleryPermissions.cameraPermission())) {
                        cameraUri?.let { uri ->
                            takePictureLauncher.launchTakePicture(
                                context,
                                uri
                            )
                        }
                    }
                    if (GalleryPermissions.isPermanentlyDenied(this, GalleryPermissions.cameraPermission())) {
                        context.showSnackbar(view, R.string.permission_neverask, R.string.settings) {
                            context.openAppSettings()
                        }
                    }
                }
                multiplePermissionLauncher.launch(arrayOf(GalleryPermissions.cameraPermission()))
            } else {
                cameraUri?.let { uri ->
                    takePictureLauncher.launchTakePicture(
                        context,
                        uri
                    )
                }
            }
        }
    }

    /**
     * Opens the native gallery with appropriate permissions
     */
    private fun launchGallery(view: View) {
        // On Android 13 and above the picker dialog opens only after the media permissions are
        // held, with a snackbar to settings when they are permanently denied; below 13 it opens
        // with no request.
        if (isAndroid13OrAbove) {
            permissionCallback = {
                if (GalleryPermissions.hasPermissions(requireContext(), *GalleryPermissions.mediaPermissions())) {
                    // The dialog is shown on parentFragmentManager, the same manager the
                    // fragment-ktx setFragmentResultListener in registerNativeAppPickerListener
                    // listens on, so the dialog's answer comes back there.
                    NativeAppPickerDialog.show(parentFragmentManager)
                }
                if (GalleryPermissions.isPermanentlyDenied(this, *GalleryPermissions.mediaPermissions())) {
                    context.showSnackbar(view, R.string.permission_neverask, R.string.settings) {
                        context.openAppSettings()
                    }
                }
            }
            multiplePermissionLauncher.launch(GalleryPermissions.mediaPermissions())
        } else {
            NativeAppPickerDialog.show(parentFragmentManager)
        }
    }

    /**
     * Each argument getter returns null on any Throwable and then applies its default; here a
     * missing or unreadable type becomes GallerySelectionType.Single().
     */
    private fun getSelectionType(): GallerySelectionType {
        return try {
            arguments?.getParcelable<GallerySelectionType>(KEY_GALLERY_SELECTION_TYPE)
        } catch (throwable: Throwable) {
            null
        } ?: GallerySelectionType.Single()
    }

    private fun isCameraRequested(): Boolean {
        return try {
            // Bundle.getBoolean returns false for a missing key, so the false fallback matters
            // only when arguments is null or reading throws.
            arguments?.getBoolean(KEY_GALLERY_REQUEST_CAMERA)
        } catch (throwable: Throwable) {
            null
        } ?: false
    }

    /**
     * Returns a read-only copy of the stored list, or an empty list when arguments or the key are
     * missing.
     */
    private fun getExcludedFolders(): List<String> {
        return try {
            arguments?.getStringArrayList(KEY_GALLERY_EXCLUDED_FOLDERS)?.toList()
        } catch (throwable: Throwable) {
            null
        } ?: listOf()
    }

    /**
     * No default is applied, so a missing config reaches the view model as null.
     */
    private fun getFaceDetectionConfig(): FaceDetectionConfig? {
        return try {
            arguments?.getParcelable<FaceDetectionConfig>(KEY_GALLERY_FACE_DETECTION_CONFIG)
        } catch (throwable: Throwable) {
            null
        }
    }

    private fun getPageCount(): Int {
        return try {
            // The 50 fallback covers only a null arguments Bundle or a throw; a Bundle without the
            // key gives getInt's default of 0.
            arguments?.getInt(KEY_GALLERY_PAGE_COUNT)
        } catch (throwable: Throwable) {
            null
        } ?: 50
    }

    /**
     * Handles publishing of gallery results
     */
    private fun publishResult(result: GalleryFragmentResult) {
        // Cancelled is published at once; Selected first logs the selection and flushes EventBox
        // before publishing, and a result that is neither publishes nothing.
        if (result == GalleryFragmentResult.Cancelled) {
            setFragmentResult(
                FRAGMENT_RESULT_OBSERVE_KEY,
                Bundle().apply { putParcelable(FRAGMENT_RESULT_BUNDLE_KEY, result) }
            )
        } else if (result is GalleryFragmentResult.Selected) {
            GalleryAnalytics.logSelected(result)
            EventBox.flush()
            setFragmentResult(
                FRAGMENT_RESULT_OBSERVE_KEY,
                Bundle().apply { putParcelable(FRAGMENT_RESULT_BUNDLE_KEY, result) }
            )
        }
    }

    private fun registerNativeAppPickerListener() {
        // A bundle without a readable app choice falls back to GallerySelectionApp.NativeApp, so
        // the external picker still opens.
        setFragmentResultListener(PICKER_FRAGMENT_RESULT_OBSERVE_KEY) { _, bundle ->
            val selectedItem = bundle.getParcelable<GallerySelectionApp>(PICKER_FRAGMENT_RESULT_BUNDLE_KEY)
                ?: GallerySelectionApp.NativeApp
            // The choice is stored in the view model before launching, so the Uris that later
            // reach onNativeGalleryResult are handled with that app recorded.
            galleryFragmentViewModel.setGallerySelectionApp(selectedItem)
            // The launch uses the view model's media type and selection type, so the external
            // app's picker matches this screen's settings.
            selectMediaLauncher.launchNativeAppPicker(
                context,
                galleryFragmentViewModel.mediaType,
                galleryFragmentViewModel.gallerySelectionTypeValue,
                selectedItem
            )
        }
    }
}
