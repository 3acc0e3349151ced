/*
 * Shows the screen that follows saving one file: a rounded thumbnail preview that opens an image
 * or video viewer, a share button, a "saved" card that fades in and out, and a native ad slot. The
 * file path arrives through the arguments bundle built by newInstance and is read in onCreate,
 * where its media type is also derived; every later step uses both. The blocks handed to
 * BundleRestore.restore with the saved state record analytics, the first-save flag and the
 * rate-dialog-or-interstitial choice. The thumbnail subscription is held in a CompositeDisposable
 * cleared in onDestroyView, while the snackbar and ad coroutines run in the view lifecycle scope.
 * Back and home clicks are only forwarded to callbacks the host sets.
 */
package com.elvalia.imagesharelib

import analytics.SaveTracker
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.nativead.NativeAdView
import com.elvalia.adlib.AdManager
import com.elvalia.adlib.formats.nativead.NativeAdPopulator
import com.elvalia.adlib.formats.nativead.NativeAdResult
import com.elvalia.dialogslib.rate.RateDialogHelper
import com.elvalia.toonartlib.utils.share.ShareItem
import com.elvalia.toonartlib.utils.share.ShareStatus
import com.elvalia.imagesharelib.databinding.FragmentImageShareBinding
import extensions.BundleRestore
import extensions.addDisposable
import extensions.hide
import feedback.FeedbackHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.CrashLogger
import sharing.ShareHelper
import app.share.ShareResult
import viewbinding.viewBinding

class ImageShareFragment : Fragment() {

    private val binding: FragmentImageShareBinding by viewBinding(R.layout.fragment_image_share)

    private var backClickedListener: (() -> Unit)? = null
    private var homeClickedListener: (() -> Unit)? = null

    private val thumbnailLoader = ThumbnailLoader()

    private var filePath: String = ""
    /**
     * Holds OTHER only until onCreate, which replaces it with the result of getMimeType.
     */
    private var mimeType: MimeType = MimeType.OTHER

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty path, which skips thumbnail loading and is typed as
        // IMAGE.
        filePath = arguments?.getString("KEY_BUNDLE_FILE_PATH") ?: ""
        mimeType = filePath.getMimeType()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing before super stops a pending thumbnail callback from touching the binding
        // after the view is gone; the composite stays usable for the next view.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BundleRestore.restore(savedInstanceState) {
            SaveTracker.trackViewed()
        }

        // The pixel radius is applied to all four corners by rebuilding the view's existing shape
        // model.
        val imageRadius = view.context.resources.getDimensionPixelSize(R.dimen.image_share_lib_preview_corner_radius)

        with(binding.imageViewPreview) {

            shapeAppearanceModel = shapeAppearanceModel
                .toBuilder()
                .setAllCornerSizes(imageRadius.toFloat())
                .build()

            // The image and its card both open the viewer; both listeners are removed again if the
            // thumbnail cannot be shown.
            setOnClickListener { showPreview() }
        }

        binding.previewCard.setOnClickListener { showPreview() }
        binding.backButton.setOnClickListener { backClickedListener?.invoke() }
        binding.homeButton.setOnClickListener { homeClickedListener?.invoke() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        BundleRestore.restore(savedInstanceState) {

            // Private preferences file that holds only the first-save flag read and written by
            // handleFirstSave.
            val sharedPreferences =
                requireActivity().getSharedPreferences("KEY_LIB_SHARED_FIRST_SAVE", Context.MODE_PRIVATE)

            sharedPreferences.handleFirstSave()

            // Exactly one of the delayed rate dialog and the interstitial is requested in this
            // block. The dialog waits 1000 ms in the fragment's scope, and its negative callback
            // checks activity for null because the fragment may be detached by then.
            if (RateDialogHelper.shouldShowRateDialog(requireActivity().applicationContext)) {
                lifecycleScope.launch {
                    delay(1000)
                    RateDialogHelper.showRateDialog(
                        context = requireActivity().applicationContext,
                        fragmentManager = childFragmentManager,
                        onNegativeRate = fun() {
                            activity?.let { FeedbackHelper.show(it) }
                        })
                }
            } else {
                AdManager.showInterstitialAd(requireActivity())
            }
        }
        // Tapping the dismiss view starts the fade sequence again at once, skipping the initial
        // 500 ms wait.
        binding.dismissSnackbar.setOnClickListener {
            showSavedSnackbar(shouldStartWithDelay = false)
        }

        binding.shareButton.setOnClickListener {
            // The result is reported only through a toast chosen by handleShareResult.
            val shareResult = ShareHelper.share(requireActivity(), filePath, mimeType, ShareItem.GENERAL)
            shareResult.handleShareResult()
        }

        // With an empty path no load is started and the preview card keeps the visibility set in
        // the layout.
        if (filePath.isNotEmpty()) {
            disposables.addDisposable(
                thumbnailLoader
                    .load(filePath, 400, mimeType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                        val thumbnailBitmap = it.bitmap

                        // A recycled bitmap cannot be drawn, so it is treated like a failed load;
                        // only the null case is logged.
                        if (thumbnailBitmap != null && !thumbnailBitmap.isRecycled) {
                            binding.previewCard.visibility = View.VISIBLE

                            binding.imageViewPreview.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                // The ratio follows the bitmap, so an 800 by 600 thumbnail gives
                                // "800:600" and the view keeps a 4:3 shape.
                                dimensionRatio = "${thumbnailBitmap.width}:${thumbnailBitmap.height}"
                            }

                            binding.imageViewPreview.setImageBitmap(thumbnailBitmap)
                        } else {
                            if (thumbnailBitmap == null) {
                                CrashLogger.log(Throwable("Bitmap not created (${mimeType.label()}) : $filePath"))
                            }

                            binding.imageViewPreview.visibility = View.GONE
                            binding.previewCard.visibility = View.GONE

                            // Removing the listeners keeps the hidden preview from opening a
                            // viewer.
                            binding.previewCard.setOnClickListener(null)
                            binding.imageViewPreview.setOnClickListener(null)
                        }
                    }
            )
        }

        showSavedSnackbar(shouldStartWithDelay = true)
        loadNativeAdsIfNeed()
    }

    /**
     * A missing key reads as true, so the first call records the first save and stores false;
     * apply writes asynchronously, so a read right after sees the in-memory value.
     */
    private fun SharedPreferences.handleFirstSave() {
        val isFirstSave = getBoolean(
            "KEY_LIB_FIRST_SAVE",
            true
        )
        if (isFirstSave) {
            SaveTracker.trackFirstSave()
            edit().putBoolean("KEY_LIB_FIRST_SAVE", false).apply()
        }
    }

    fun setBackClickedListener(backClickedListener: () -> Unit) {
        this.backClickedListener = backClickedListener
    }

    fun setHomeClickedListener(homeClickedListener: () -> Unit) {
        this.homeClickedListener = homeClickedListener
    }

    private fun showImageViewer() {
        ImageViewerFragment.show(
            childFragmentManager,
            R.id.container_preview,
            filePath
        )
    }

    private fun showPreview() {
        when (mimeType) {
            MimeType.IMAGE -> showImageViewer()
            MimeType.VIDEO -> showVideoViewer()
            else -> {
            }
        }
    }

    private fun showVideoViewer() {
        VideoViewerFragment.show(
            childFragmentManager,
            R.id.container_preview,
            filePath
        )
    }

    /**
     * Only the last three characters are compared, case-sensitively: "clip.mp4" is VIDEO, while
     * "clip.MP4", "a.jpeg" and any path shorter than three characters are IMAGE.
     */
    private fun String.getMimeType(): MimeType {
        if (length >= 3) {
            val extension = substring(length - 3)
            if (extension == "mp4") {
                return MimeType.VIDEO
            }
        }
        return MimeType.IMAGE
    }

    private fun ShareResult.handleShareResult() {
        // SHARED shows a fixed message; ERROR and NO_APP_FOUND show the result's errorMessage; any
        // other status shows nothing.
        when (shareStatus) {
            ShareStatus.SHARED -> {
                Toast.makeText(activity, "Sharing...", Toast.LENGTH_SHORT)
                    .show()
            }
            ShareStatus.ERROR -> {
                Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
            }
            ShareStatus.NO_APP_FOUND -> {
                Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Runs optional 500 ms wait, 500 ms fade-in, hold until 1500 ms after the fade starts, 500 ms
     * fade-out, then GONE, so the card is on screen for about 2500 ms. Destroying the view cancels
     * the coroutine; that cancellation is swallowed and any other error is logged.
     */
    private fun showSavedSnackbar(shouldStartWithDelay: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                if (shouldStartWithDelay) {
                    delay(500L)
                }
                binding.cardSaved.alpha = 0.0f
                binding.cardSaved.visibility = View.VISIBLE

                binding.cardSaved.animate().alpha(1.0f).setDuration(500L).setListener(null)

                delay(1500L)

                binding.cardSaved.animate().alpha(0.0f).setDuration(500L).setListener(null)

                delay(500L)

                binding.cardSaved.visibility = View.GONE

            } catch (e: Throwable) {
                if (e is CancellationException) {
                    //job is cancelled, ignore
                } else {
                    CrashLogger.log(e)
                }
            }
        }
    }

    private fun loadNativeAdsIfNeed() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work for an older state when a new one arrives; states other
            // than Success and Failed leave the container as it is.
            AdManager.nativeAdFlow().collectLatest { nativeAdState ->
                if (nativeAdState is NativeAdResult.Success) {
                    // Each Success state inflates a fresh ad view with no parent before it is
                    // attached to the container below.
                    val adView = layoutInflater.inflate(
                        R.layout.admob_native_ad_no_media,
                        null
                    ) as NativeAdView

                    //bind native ad to view
                    NativeAdPopulator.populate(nativeAdState.nativeAd, adView, -1)

                    //add native ad to view
                    binding.nativeAdContainerFront.removeAllViews()
                    // Clearing first keeps at most one ad view in the container when a newer
                    // Success replaces an earlier one.
                    binding.nativeAdContainerFront.addView(adView)
                } else if (nativeAdState == NativeAdResult.Failed) {
                    // A failure empties the container before hiding it, so no earlier ad stays
                    // attached.
                    binding.nativeAdContainerFront.removeAllViews()
                    binding.nativeAdContainerFront.hide()
                }
            }
        }
    }

    companion object {

        /**
         * The path is stored under the same key that onCreate reads, so the two strings must stay
         * equal.
         */
        fun newInstance(filePath: String): ImageShareFragment {
            return ImageShareFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_BUNDLE_FILE_PATH", filePath)
                }
            }
        }
    }
}
