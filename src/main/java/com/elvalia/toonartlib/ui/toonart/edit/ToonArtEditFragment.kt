/*
 * Runs the toon-art editing screen. It builds a ToonArtViewModel from the parcelled fragment data
 * and any saved image key, then feeds the model's LiveData and StateFlow into the edit view, the
 * item selector and the loading overlay. Item clicks go to the view model, except when a non-pro
 * user taps a locked pro item: that id is stored as pending and selected later, once the pro flow
 * reports true. Saving hands the edit view's result bitmap to the view model, and a successful
 * save logs the event, sets isSaved and opens the share screen. Back presses are held back by the
 * loading overlay and the discard dialog, and a five-second timer shows a cancel button during
 * long loads.
 */
package com.elvalia.toonartlib.ui.toonart.edit

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import backpress.BackPressHandler
import bitmaploader.ToonArtBitmapState
import com.elvalia.adlib.AdManager
import com.elvalia.toonartlib.data.network.toonart.ToonArtApiHelper
import com.elvalia.toonartlib.process.errordialog.ProcessErrorDialog
import com.elvalia.toonartlib.process.errordialog.ProcessErrorDialogFragmentData
import com.elvalia.toonartlib.ui.editcommon.exitdialog.EditExitDialog
import com.elvalia.toonartlib.ui.share.ShareFragment
import com.elvalia.toonartlib.ui.share.ToonArtShareFragmentData
import com.elvalia.toonartlib.usecase.ToonArtUseCase
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToonArtEditBaseBinding
import dialogs.showSafely
import events.EditEvents
import extensions.afterRecreated
import extensions.showToast
import extensions.visibilityGone
import extensions.visibilityInvisible
import extensions.visibilityVisible
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import net.elvalia.analyticslib.eventbox.EventBox
import appenvironment.AppEnvironment
import request.ToonArtRequestInfo
import resources.R
import savestate.SaveBitmapState
import toonitem.ToonArtSaveItem
import viewbinding.inflateBinding

@AndroidEntryPoint
class ToonArtEditFragment : Hilt_ToonArtEditFragment(), BackPressHandler {
    @Inject
    lateinit var editEvents: EditEvents
    @Inject
    lateinit var toonArtApiHelper: ToonArtApiHelper

    private val binding: ToonArtEditBaseBinding by inflateBinding(R.layout.fragment_toonart_edit_lib)

    /**
     * Null until onViewCreated assigns it, so every use goes through safe calls, including
     * onSaveInstanceState, which then writes no ids.
     */
    private var viewModel: ToonArtViewModel? = null

    /**
     * Set by the exit dialog or by a true loading value; once set, the next onBackPressed lets the
     * press through without asking again.
     */
    private var isDiscardConfirmed: Boolean = false

    /**
     * Only one timer is pending at a time; restartCancelTimer cancels the old one before creating
     * a new one.
     */
    private var cancelTimer: CountDownTimer? = null

    /**
     * Reset on every Loading state; the cancel button logs the elapsed time, e.g. loading at
     * 10_000 and cancel at 13_500 logs 3500 ms.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()

    /**
     * Restored from KEY_IS_SAVED so a recreated screen still knows a share already happened, which
     * decides whether onExitWithoutSave fires on exit.
     */
    private var isSaved: Boolean = false

    companion object {
        private const val KEY_FRAGMENT_DATA = "KEY_FRAGMENT_DATA"
        private const val KEY_LAST_LOADED_ID = "KEY_LAST_LOADED_ID"
        private const val KEY_IS_SAVED = "KEY_IS_SAVED"
        private const val KEY_IMAGE_KEY = "KEY_IMAGE_KEY"

        /**
         * Create new instance of ToonArtEditFragment
         *
         * @param toonArtFragmentData data for create fragment
         * @return ToonArtEditFragment
         */
        fun newInstance(toonArtFragmentData: ToonArtFragmentData): ToonArtEditFragment {
            // Use this factory so the arguments always hold KEY_FRAGMENT_DATA, because
            // onViewCreated force-unwraps that entry.
            val fragment = ToonArtEditFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_FRAGMENT_DATA, toonArtFragmentData)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onBackPressed(): Boolean {
        // While the processing overlay is visible, back is swallowed so the user cannot leave
        // mid-request.
        return if (binding.layoutMainLoading.isVisible) {
            false
        } else {
            if (isDiscardConfirmed) {
                // onExitWithoutSave fires only if no save succeeded in this screen or in its
                // restored state.
                if (!isSaved) {
                    editEvents.onExitWithoutSave()
                }
                ToonArtEventLogger.logExit(eventProvider, isSaved)
                true
            } else {
                // The first press only opens the dialog; its exit button sets the flag and
                // navigates back.
                showDiscardChangesDialog()
                false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelling here stops onFinish from touching buttonCancel after the view is gone.
        cancelTimer?.cancel()
        cancelTimer = null
        binding.adBanner.destroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        viewModel?.selectedItemId?.let {
            outState.putString(KEY_LAST_LOADED_ID, it)
        }
        viewModel?.imageKey?.let {
            outState.putString(KEY_IMAGE_KEY, it)
        }
        // KEY_IMAGE_KEY and KEY_IS_SAVED are read back in onViewCreated on recreation.
        outState.putBoolean(KEY_IS_SAVED, isSaved)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        savedInstanceState.afterRecreated {
            ToonArtEventLogger.clearViewedItems()
            EventBox.resetSession()
        }

        // Binds a neutral save item and a non-pro view state before any model data arrives.
        binding.setItem(ToonArtSaveItem.initial())
        binding.setViewModel(ToonArtProViewState.empty())
        binding.executePendingBindings()

        val toonArtFragmentData = requireArguments().getParcelable<ToonArtFragmentData>(
            KEY_FRAGMENT_DATA
        )!!

        savedInstanceState?.let {
            isSaved = it.getBoolean(KEY_IS_SAVED)
        }

        val application = requireActivity().application

        // Falls back to an empty key on a fresh start, when no saved bundle exists.
        val imageKey = savedInstanceState?.getString(KEY_IMAGE_KEY, null) ?: ""

        val viewModelFactory = ToonArtViewModelFactory(
            application,
            imageKey,
            eventProvider,
            toonArtFragmentData,
            ToonArtUseCase(
                toonArtApiHelper,
                eventProvider
            )
        )

        // Scoped to this fragment, so after a configuration change the existing model is returned
        // and the factory arguments are not used again.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[ToonArtViewModel::class.java]

        viewModel?.loading?.observe(viewLifecycleOwner) { hasInternetConnection ->
            if (hasInternetConnection == true) {
                // The flag is set before goBack so the back path does not show the discard dialog.
                isDiscardConfirmed = true
                activity?.showToast(R.string.error)
                goBack()
            }
        }

        viewModel?.bitmapState?.observe(viewLifecycleOwner) { bitmapState ->
            if (bitmapState is ToonArtBitmapState.Success) {
                // doOnLayout delays the call until the view has been measured, or runs it at once
                // if it already has.
                binding.editView.doOnLayout {
                    binding.editView.setOriginalBitmap(bitmapState.bitmap)
                }
            }
        }

        viewModel?.items?.observe(viewLifecycleOwner) { toonartView ->
            binding.itemSelectionView.doOnLayout {
                binding.itemSelectionView.onToonArtViewStateChanged(toonartView)
            }
        }

        viewModel?.selection?.observe(viewLifecycleOwner) { selection ->
            binding.itemSelectionView.doOnLayout {
                binding.itemSelectionView.onToonArtItemChanged(selection)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // UI updates only run while visible; it ends with the view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel?.toonArtStateFlow?.collect { headShotsRequestInfo ->
                    when (headShotsRequestInfo) {
                        is ToonArtRequestInfo.Loading -> {
                            // Each new request restarts the timer, so the cancel button only
                            // appears if this load runs past five seconds.
                            restartCancelTimer()
                            binding.layoutMainLoading.visibilityVisible()
                        }
                        is ToonArtRequestInfo.Success -> {
                            // Stops the timer so the cancel button cannot appear after a result
                            // has arrived.
                            cancelTimer?.cancel()
                            binding.buttonCancel.visibilityGone()
                            binding.miniImageHolder.visibilityVisible()

                            binding.editView.doOnLayout {
                                binding.editView.setServerBitmap(headShotsRequestInfo.bitmap)
                            }

                            binding.layoutMainLoading.visibilityGone()
                            // The pro flag of the returned item drives the pro-specific parts of
                            // the bound layout.
                            binding.setViewModel(ToonArtProViewState(headShotsRequestInfo.item.isPro))
                            binding.executePendingBindings()

                            // An interstitial is shown after every successful result.
                            activity?.let { AdManager.showInterstitialAd(it) }
                        }
                        is ToonArtRequestInfo.Failure -> {
                            cancelTimer?.cancel()
                            binding.buttonCancel.visibilityGone()

                            binding.layoutMainLoading.visibilityGone()

                            // The error dialog is shown through showSafely on the child fragment
                            // manager.
                            showErrorDialog(headShotsRequestInfo.throwable)
                        }
                        else -> Unit
                    }
                }
            }
        }

        viewModel?.getSaveStateLiveData()?.observe(viewLifecycleOwner) { saveState ->
            binding.setItem(ToonArtSaveItem(saveState))
            binding.executePendingBindings()

            when (saveState) {
                is SaveBitmapState.Error -> {
                    Log.e("ToonArtEditFragment", "bitmap save error")
                    activity?.showToast(R.string.error)
                }
                is SaveBitmapState.Success -> {
                    // Uses "unknown" when no item is selected, so the analytics calls never
                    // receive null.
                    val itemId =
                        viewModel?.selectedItemId ?: "unknown"

                    ToonArtEventLogger.logApply(
                        eventProvider,
                        itemId,
                        binding.switchShowMiniImage.isChecked
                    )

                    eventProvider.logEvent("tArtShareOpen", null)

                    val shareFragment = ShareFragment.newInstance(
                        ToonArtShareFragmentData(
                            saveState.savedPath,
                            context?.let { AppEnvironment.isAppPro(it) } ?: false,
                            itemId
                        )
                    )

                    // Set before opening share so a later exit counts as saved.
                    isSaved = true
                    showFragment(shareFragment)
                }
                else -> Unit
            }
        }

        // A locked pro item is kept as pending and the purchase screen is opened for non-pro users
        binding.itemSelectionView.addItemClickedListener { position, itemViewState ->
            if (itemViewState.isPro == true && itemViewState.isUnlocked != true) {
                // If the pro check throws, the user is treated as pro and the item is selected
                // normally.
                val isUserNotPro = runCatching {
                    !AppEnvironment.isAppPro(context)
                }.getOrDefault(false)
                if (isUserNotPro) {
                    viewModel?.setSelectedItemId(itemViewState.itemId)
                    openEditTool()
                    return@addItemClickedListener
                }
            }
            viewModel?.selectItem(position, itemViewState)
        }

        binding.imageViewHome.setOnClickListener {
            // Shows the loading save state at once, before the view model starts writing the
            // bitmap.
            binding.setItem(ToonArtSaveItem(SaveBitmapState.Loading))
            binding.executePendingBindings()
            viewModel?.saveBitmap(binding.editView.getResultBitmap())
        }

        // Checked before the listener is attached, so this initial value does not call
        // setShowMiniImage.
        binding.switchShowMiniImage.isChecked = true
        binding.switchShowMiniImage.setOnCheckedChangeListener { _, isChecked ->
            binding.editView.setShowMiniImage(isChecked)
        }

        binding.loadingContainer.setOnClickListener {
            openEditTool()
        }

        binding.imageViewBack.setOnClickListener {
            goBack()
        }

        // Cancel only logs the wait and hides the overlay and button; the request itself is not
        // stopped here.
        binding.buttonCancel.setOnClickListener {
            val itemId =
                viewModel?.currentItemId ?: "unknown"

            ToonArtEventLogger.logCancel(
                eventProvider,
                System.currentTimeMillis() - startTimeMillis,
                itemId
            )

            binding.layoutMainLoading.visibilityGone()
            it.visibilityInvisible()
        }

        // Captured once; it decides whether the pro watcher below is started at all.
        var isAppPrevPro = AppEnvironment.isAppPro(requireContext().applicationContext)

        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()

        // Selects the pending item once the user becomes pro
        if (!isAppPrevPro) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collects only while resumed, so a purchase finished on another screen is applied
                // when the user returns.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    AppEnvironment.isAppProAsFlow(requireContext().applicationContext).filter { it == true }
                        .collectLatest {
                            // This guard keeps selectPendingItem to a single call, even if the
                            // flow emits true again or collection restarts.
                            if (!isAppPrevPro) {
                                isAppPrevPro = true
                                viewModel?.selectPendingItem()
                            }
                        }
                }
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            // Tracks editOpen on every change to visible, not just the first.
            eventProvider.trackEvent("editOpen", null)
        }
    }

    fun reloadImage() {
        // Reloads by asking the view model to select its default item again.
        viewModel?.selectDefaultItem()
    }

    private fun openEditTool() {
        launchScreen("toonart_edit")
    }

    private fun showDiscardChangesDialog() {
        EditExitDialog.newInstance().apply {
            // Confirming exit shows an interstitial, sets the flag and goes back, so onBackPressed
            // then allows the exit.
            setOnExitClickedListener {
                this@ToonArtEditFragment.activity?.let { AdManager.showInterstitialAd(it) }
                isDiscardConfirmed = true
                this@ToonArtEditFragment.goBack()
            }
            show(
                this@ToonArtEditFragment.childFragmentManager,
                "TArtEditExitDialog"
            )
        }
    }

    private fun showErrorDialog(throwable: Throwable) {
        ProcessErrorDialog.newInstance(ProcessErrorDialogFragmentData(throwable)).showSafely(
            childFragmentManager,
            "ToonArtErrorDialog"
        )
    }

    private fun restartCancelTimer() {
        startTimeMillis = System.currentTimeMillis()
        cancelTimer?.cancel()
        // Runs for 5000 ms with 1000 ms ticks that are ignored; only onFinish matters, and it
        // reveals the cancel button.
        cancelTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                binding.buttonCancel.visibilityVisible()
            }
        }.start()
    }
}
