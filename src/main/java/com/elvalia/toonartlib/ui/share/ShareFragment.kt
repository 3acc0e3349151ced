/*
 * Shows the finished image, saves it once through ShareFragmentViewModel, and lets the user send
 * the saved file to Instagram, WhatsApp, Facebook or a general share target, logging events and
 * showing a native ad along the way. newInstance packs the share data into the arguments and
 * onCreate reads it back, while onAttach creates the event tracker. onActivityCreated then decodes
 * the bitmap off the main thread, displays it and passes it to the view model, whose savedPath is
 * the file every share button sends.
 */
package com.elvalia.toonartlib.ui.share

import app.share.ShareEventTracker
import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import backpress.ShareFragmentBackPress
import com.google.android.gms.ads.nativead.NativeAdView
import com.elvalia.adlib.AdManager
import com.elvalia.adlib.formats.nativead.NativeAdPopulator
import com.elvalia.adlib.formats.nativead.NativeAdResult
import com.elvalia.toonartlib.R
import app.databinding.ShareBaseBinding
import com.elvalia.toonartlib.utils.share.ShareItem
import com.elvalia.toonartlib.utils.share.ShareStatus
import dagger.hilt.android.AndroidEntryPoint
import extensions.gone
import extensions.runIfFirstTime
import extensions.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.elvalia.analyticslib.eventbox.EventBox
import app.share.ShareIntentFactory
import viewbinding.viewBinding

@AndroidEntryPoint
class ShareFragment : Hilt_ShareFragment(), ShareFragmentBackPress {
    private var sharedPreferences: SharedPreferences? = null
    private var viewModel: ShareFragmentViewModel? = null

    private var shareFragmentData: BaseShareFragmentData? = null

    /**
     * Set only by the on-screen back button, so onBackPressed logs its own back event only while
     * this is still false.
     */
    private var shareClicked = false

    private lateinit var shakeAnimation: Animation

    private var eventTracker: ShareEventTracker? = null

    private val binding by viewBinding<ShareBaseBinding>(R.layout.fragment_share_lib)

    private var isFirstSave = true

    /**
     * Logs the first-save event at most once. The field stops repeats in this instance, and
     * writing false to preferences makes later instances load false in onActivityCreated.
     */
    private fun markFirstSave() {
        if (isFirstSave) {
            eventTracker?.trackFirstSave(shareFragmentData)
            isFirstSave = false
            sharedPreferences?.edit()?.putBoolean("KEY_FIRST_SAVE", false)?.apply()
        }
    }

    override fun onBackPressed(): Boolean {
        if (shareClicked.not()) {
            eventTracker?.trackShareNativeBack()
        }
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake_animation)

        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )[ShareFragmentViewModel::class.java]

        // The ViewModel already keeps savedPath across rotation; this restores it after the
        // process is recreated, so saveBitmap below sees a path and skips a second save.
        if (savedInstanceState != null) {
            val path = savedInstanceState.getString("KEY_SAVED_PATH", null)
            if (path != null) {
                viewModel!!.savedPath = path
            }
        }

        val sharedPreferences = requireActivity().getSharedPreferences("KEY_SHARED_FIRST_SAVE", Context.MODE_PRIVATE)
        this.sharedPreferences = sharedPreferences
        // Must be read before the runIfFirstTime block below calls markFirstSave; otherwise the
        // default true would log the first-save event again.
        isFirstSave = sharedPreferences.getBoolean("KEY_FIRST_SAVE", true)

        binding.savedTextBackground.startAnimation(shakeAnimation)

        // Runs in the view's scope, so the work ends with the view. The string from getTitle() is
        // used as the file path, and the decoded bitmap, which may be null, is both shown and
        // passed to saveBitmap.
        viewLifecycleOwner.lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                BitmapFactory.decodeFile(shareFragmentData?.getTitle())
            }

            binding.roundedImage.setImageBitmap(bitmap)
            viewModel?.saveBitmap(bitmap = bitmap)
        }

        runIfFirstTime(savedInstanceState = savedInstanceState) {
            EventBox.sendEvent("app_convert")
            eventTracker?.trackAppSave(shareFragmentData)
            markFirstSave()
        }

        loadNativeAd()
    }

    /**
     * Created here, before onCreate and onActivityCreated, so their calls through eventTracker
     * find it set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        eventTracker = ShareEventTracker(eventProvider)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shareFragmentData = arguments?.getParcelable("KEY_BASE_SHARE_DATA")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets shareClicked before navigating, then shows an interstitial on the host activity if
        // one is still attached.
        binding.imageViewBack.setOnClickListener {
            shareClicked = true
            eventTracker?.trackShareBack()
            goBack()
            activity?.let { hostActivity ->
                AdManager.showInterstitialAd(hostActivity)
            }
        }

        binding.imageViewHome.setOnClickListener {
            eventTracker?.trackShareHome()
            resetStack()
        }

        binding.shareInstagram.setOnClickListener {
            shareTo(ShareItem.INSTAGRAM, R.string.no_instagram_app)
        }

        binding.shareWhatsapp.setOnClickListener {
            shareTo(ShareItem.WHATSAPP, R.string.no_whatsapp_app)
        }

        binding.shareFacebook.setOnClickListener {
            shareTo(ShareItem.FACEBOOK, R.string.no_face_app)
        }

        binding.shareOthers.setOnClickListener {
            shareTo(ShareItem.GENERAL, R.string.unknown_error)
        }

        return binding.root
    }

    /**
     * Shares whatever file the view model saved, or an empty path if the save has not finished
     * yet. A SHARED result toasts a confirmation except for GENERAL. Any other status toasts the
     * given message, so a failed WhatsApp share shows R.string.no_whatsapp_app.
     */
    private fun shareTo(shareItem: ShareItem, errorStringId: Int) {
        eventTracker?.trackShareClick(shareItem, shareFragmentData)

        activity?.let { hostActivity ->
            val path = viewModel?.savedPath ?: ""
            val shareResult = ShareIntentFactory.shareTo(hostActivity, path, shareItem)
            when (shareResult.shareStatus) {
                ShareStatus.SHARED -> {
                    if (shareItem != ShareItem.GENERAL) {
                        hostActivity.toast(R.string.save_image_menu_item_share)
                    }
                }
                else -> {
                    hostActivity.toast(errorStringId)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores null if the save has not finished; onActivityCreated ignores a null path.
        outState.putString("KEY_SAVED_PATH", viewModel?.savedPath)
        super.onSaveInstanceState(outState)
    }

    override fun onVisibilityChanged(isVisibleToUser: Boolean) {
        super.onVisibilityChanged(isVisibleToUser)
        if (isVisibleToUser) {
            // Logs an open event every time the fragment becomes visible, not just the first time.
            eventTracker?.trackShareOpen(shareFragmentData)
        }
    }

    /**
     * Collects in the view's lifecycle scope, so collection stops when the view is destroyed. Each
     * success replaces the container's content with a freshly inflated and populated ad view. A
     * failure empties and hides the container, and other results leave it unchanged.
     */
    private fun loadNativeAd() {
        viewLifecycleOwner.lifecycleScope.launch {
            AdManager.nativeAdFlow().collect { adResult ->
                if (adResult is NativeAdResult.Success) {
                    val adView = layoutInflater.inflate(R.layout.admob_native_ad_no_media, null) as NativeAdView
                    NativeAdPopulator.populate(adResult.nativeAd, adView, -1)

                    binding.nativeAdContainer.removeAllViews()
                    binding.nativeAdContainer.addView(adView)
                } else if (adResult == NativeAdResult.Failed) {
                    binding.nativeAdContainer.removeAllViews()
                    binding.nativeAdContainer.gone()
                }
            }
        }
    }

    companion object {
        /**
         * Putting the data in the arguments bundle keeps it available to onCreate when the system
         * recreates the fragment.
         */
        fun newInstance(shareFragmentData: BaseShareFragmentData): ShareFragment {
            return ShareFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("KEY_BASE_SHARE_DATA", shareFragmentData)
                }
            }
        }
    }
}
