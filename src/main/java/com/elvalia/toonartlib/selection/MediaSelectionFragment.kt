/*
 * Drives image selection for the toon art flow: a gallery child fragment yields a URI, which is
 * resolved to a file path, face-cropped, saved as a JPG, and finally opened in
 * ToonArtEditFragment. Data flows observeSelectedUri, onImagePicked, startFaceCrop, the
 * FaceCropFragment success listener, saveCroppedBitmap, then showFragment. Crop listeners live on
 * the crop fragment instance, so onViewStateRestored sets them again on a restored crop fragment.
 * Interstitial ads are requested on first creation, on the select click and when a crop starts.
 * The single Rx subscription is held in disposable.
 */
package com.elvalia.toonartlib.selection

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bitmap.saver.BitmapSaveRequest
import app.bitmap.saver.BitmapSaver
import com.elvalia.adlib.AdManager
import app.databinding.SelectionBaseBinding
import com.elvalia.toonartlib.selection.errordialog.FaceCropErrorDialog
import com.elvalia.toonartlib.selection.errordialog.FaceCropErrorDialogFragmentData
import com.elvalia.toonartlib.ui.facecrop.FaceCropFragment
import com.elvalia.toonartlib.ui.facecrop.FaceCropRequest
import com.elvalia.toonartlib.ui.toonart.edit.ToonArtEditFragment
import com.elvalia.toonartlib.ui.toonart.edit.ToonArtFragmentData
import com.elvalia.toonartlib.utils.saver.ImageFileExtension
import dialog.showDialog
import extensions.disposeIfNotNull
import extensions.runIfNull
import extensions.showSnackbar
import filepath.FilePathHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources.LayoutRes
import app.resources.StringResources
import app.resources.ViewIds

class MediaSelectionFragment : Hilt_MediaSelectionFragment() {

    companion object Factory {
        fun create(): MediaSelectionFragment = MediaSelectionFragment()
    }

    /**
     * Nullable and set in onActivityCreated, so the safe calls elsewhere do nothing before then.
     */
    private var viewModel: MediaSelectionProViewModel? = null

    private lateinit var binding: SelectionBaseBinding
    private lateinit var bitmapSaver: BitmapSaver

    //disposables
    private var disposable: Disposable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        bitmapSaver = BitmapSaver(requireContext())

        val application = requireActivity().application

        val factory =
            MediaSelectionProViewModelFactory(
                application
            )


        // Keyed on this fragment, so the same view model is returned across configuration changes;
        // the factory is used only when none exists yet.
        viewModel = ViewModelProvider(this, factory)[MediaSelectionProViewModel::class.java]

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each state
        // is pushed into the data-binding variable and applied immediately.
        viewModel!!.state.observe(viewLifecycleOwner, {
            binding.selection = it
            binding.executePendingBindings()
        })

        savedInstanceState.runIfNull {
            showInterstitialAd()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Added only on first creation; after recreation the fragment manager restores the gallery
        // itself, and adding it again would duplicate it.
        if (savedInstanceState == null) {
            addGalleryFragment(ViewIds.containerGallery, true)
        }

        observeSelectedUri { uri ->
            lifecycleScope.launch {

                // Path resolution runs on IO inside lifecycleScope, so it is cancelled if the
                // fragment is destroyed. A detached context or an unresolvable URI gives null, and
                // the pick is then ignored.
                val filePath = withContext(Dispatchers.IO) {
                    context?.applicationContext?.let { FilePathHelper.getFilePath(it, uri) }
                }

                if (filePath != null) {
                    onImagePicked(filePath = filePath)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with DataBindingUtil so the state observer can set binding.selection.
        binding = DataBindingUtil.inflate(
            inflater, LayoutRes.fragment_media_selection_lib, container, false
        )

        binding.imageView.setOnClickListener(::onSelectClick)
        binding.container.setOnClickListener(::onGalleryClick)

        return binding.root
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            // Fires on every change to visible, not only the first.
            eventProvider.logEvent("galleryOpen", null)
            viewModel?.clearEmpty()
        }
    }

    private fun onSelectClick(view: View) {
        goBack()
        showInterstitialAd()
    }

    private fun onGalleryClick(view: View) {
        openGallery()
    }

    private fun saveCroppedBitmap(bitmap: Bitmap) {
        // An earlier save is disposed of first, so only the latest crop result navigates. Success
        // opens the editor, error shows a snackbar, and any other result is ignored.
        disposable.disposeIfNotNull()
        disposable = bitmapSaver.save(
            BitmapSaveRequest(
                bitmap = bitmap,
                imageFileExtension = ImageFileExtension.JPG,
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.isSuccess) {
                    goBack()
                    eventProvider.logEvent("tArtEditOpen", null)

                    val savedPath = it.data?.savedPath
                    val toonArtFragmentData = ToonArtFragmentData(savedPath!!)
                    // The editor receives the path of the saved cropped JPG, not the originally
                    // picked file.
                    showFragment(ToonArtEditFragment.newInstance(toonArtFragmentData))
                } else if (it.isError) {
                    goBack()
                    activity?.showSnackbar(StringResources.error)
                }
            }
    }

    private fun setFaceCropFragmentListeners(faceCropFragment: FaceCropFragment) {
        // goBack runs for every error callback, but the dialog is shown only for a non-null error.
        faceCropFragment.errorListener = { error ->
            goBack()

            if (error != null) {
                val faceCropErrorDialogFragmentData =
                    FaceCropErrorDialogFragmentData(error = error)

                val faceCropErrorDialog =
                    FaceCropErrorDialog.newInstance(faceCropErrorDialogFragmentData = faceCropErrorDialogFragmentData)

                // Showing it on childFragmentManager makes this fragment the dialog's parent
                // fragment.
                faceCropErrorDialog.showDialog(
                    childFragmentManager,
                    "FaceCropErrorDialog"
                )
            }
        }
        faceCropFragment.successListener = { faceCropResult ->
            saveCroppedBitmap(bitmap = faceCropResult.resultBitmap)
        }
    }

    override fun onDestroyView() {
        // Disposed before super so a late save result cannot touch the destroyed view.
        disposable.disposeIfNotNull()
        super.onDestroyView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Fresh views skip this step because startFaceCrop already wired the listeners before
        // showing the crop fragment.
        if (savedInstanceState == null) {
            return
        }

        val currentFragment = getCurrentFragment()

        if (currentFragment is FaceCropFragment) {
            setFaceCropFragmentListeners(faceCropFragment = currentFragment)
        }
    }

    private fun showInterstitialAd() {
        activity?.let { activity ->
            AdManager.showInterstitialAd(activity)
        }
    }

    private fun openGallery() {
        launchScreen(launchType = "toonart_media_selection")
    }

    private fun startFaceCrop(filePath: String) {
        val aspectRatio = if (context != null) {
            0.3F
        } else {
            0.4F
        }

        val fragment = FaceCropFragment.newInstance(
            FaceCropRequest(
                filePath = filePath,
                testIncreaseHeightFactor = aspectRatio,
            )
        )

        // Wired before showFragment, the same wiring onViewStateRestored repeats after recreation.
        setFaceCropFragmentListeners(faceCropFragment = fragment)

        showFragment(
            fragment = fragment
        )

        showInterstitialAd()
    }

    private fun onImagePicked(filePath: String) {
        startFaceCrop(filePath)
    }
}
