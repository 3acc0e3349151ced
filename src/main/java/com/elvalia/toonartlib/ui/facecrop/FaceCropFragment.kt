/*
 * Hosts the face crop screen. It builds a FaceCropViewModel from the parcelled FaceCropRequest,
 * passes the loaded bitmap and detected face rectangles to the crop view, and drives a progress
 * timer from the view model's analysis state. Crop conditions flow from the view into the view
 * model, and view state is bound back into the layout. Tapping the container saves the crop
 * rectangle in the background and reports success through successListener. The back button and
 * timer failures report through errorListener.
 */
package com.elvalia.toonartlib.ui.facecrop

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.elvalia.toonartlib.R
import app.databinding.FaceCropBinding
import com.elvalia.toonartlib.ui.facecrop.facecropview.CropResult
import com.elvalia.toonartlib.ui.facecrop.util.bitmap.BitmapLoadResult
import app.facecrop.FaceCropAnalytics
import extensions.disposeIfNotNull
import facecrop.FaceCropViewState
import viewbinding.bind

class FaceCropFragment : Hilt_FaceCropFragment() {

    companion object {
        fun newInstance(cropRequest: FaceCropRequest) = FaceCropFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read in onActivityCreated, or the request arrives as
                // null.
                putParcelable("KEY_FACE_CROP_REQUEST", cropRequest)
            }
        }
    }

    private val progressTimer = FaceCropProgressTimer()

    /**
     * Receives null when the user backs out and the timer's error when analysis fails; both
     * listeners are cleared in onDestroyView.
     */
    var errorListener: ((Throwable?) -> Unit)? = null
    var successListener: ((CropResult.CropSuccess) -> Unit)? = null

    private val binding: FaceCropBinding by bind(R.layout.fragment_face_crop_lib)

    private var viewModel: FaceCropViewModel? = null
    private var disposable: Disposable? = null

    private var faceCropEvents: FaceCropAnalytics? = null

    private fun onSaveClick(view: View) {
        tryProvideFaceBitmap()
    }

    private fun onCancelClick(view: View) {
        errorListener?.invoke(null)
    }

    private fun tryProvideFaceBitmap() {
        viewModel?.let { faceCropViewModel ->
            if (faceCropViewModel.isConditionsSuccess) {
                provideFaceBitmap()
            }
        }
    }

    private fun provideFaceBitmap() {
        // Any earlier save still running is disposed, so repeated taps keep only the latest
        // result.
        disposable.disposeIfNotNull()

        // Both rectangles are read from the view on the calling thread before the work moves to
        // the io scheduler. If viewModel is null, the whole chain is null and nothing is
        // subscribed.
        disposable = viewModel?.saveBitmap(
            binding.faceCropView.getCropRectangle(),
            binding.faceCropView.getCurrBitmapRect()
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                {
                    // Only CropSuccess reaches successListener. Every failure kind shows the same
                    // error toast, and the two that carry an exception also log it.
                    when (it) {
                        is CropResult.CropSuccess -> {
                            faceCropEvents?.logApply(it.resultBitmap.width)
                            successListener?.invoke(it)
                        }
                        is CropResult.RegionDecoderFailed -> {
                            activity?.let { fragmentActivity ->
                                Log.e("FaceCropLib", "filePath : ${it.filePath}", it.exception)
                                Toast.makeText(fragmentActivity, R.string.error, Toast.LENGTH_SHORT).show()
                            }
                        }
                        is CropResult.UnknownError -> {
                            activity?.let { fragmentActivity ->
                                Log.e("FaceCropLib", "unknown exception", it.exception)
                                Toast.makeText(fragmentActivity, R.string.error, Toast.LENGTH_SHORT).show()
                            }
                        }
                        is CropResult.WrongCropRect -> {
                            activity?.let {
                                Toast.makeText(it, R.string.error, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                },
                {

                    // A Single error gets the toast but is neither logged nor passed to
                    // errorListener.
                    activity?.let {
                        Toast.makeText(it, R.string.error, Toast.LENGTH_SHORT).show()
                    }
                }
            )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created here because onActivityCreated runs later and passes it to the view model
        // factory.
        faceCropEvents = FaceCropAnalytics(eventProvider)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Making the root focusable in touch mode lets the focus request succeed while the user is
        // touching the screen.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()

        return binding.root
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            eventProvider.logEvent("brisaVelOpen")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Null if the fragment was not built through newInstance; the view model receives it
        // unchanged.
        val cropRequest: FaceCropRequest? =
            arguments?.getParcelable("KEY_FACE_CROP_REQUEST")

        viewModel =
            ViewModelProvider(
                this,
                FaceCropViewModelFactory(requireActivity().application, faceCropEvents)
            ).get(FaceCropViewModel::class.java)

        // Condition changes reported by the crop view are forwarded to the view model.
        binding.faceCropView.observeConditions = {
            viewModel?.setConditions(it)
        }

        viewModel!!.setRequest(cropRequest)

        viewModel!!.bitmapLoadResult.observe(
            viewLifecycleOwner,
            LiveDataObserver { liveResult ->
                when (liveResult) {
                    is BitmapLoadResult.Success -> {
                        binding.faceCropView.setBitmap(liveResult.decodedBitmapFileInfo.bitmap)
                    }
                    else -> Unit
                }
            }
        )

        // On success the view receives every detected face plus the union square as its face rect.
        viewModel!!.faceResult.observe(
            viewLifecycleOwner,
            LiveDataObserver { liveResult ->
                when (liveResult) {
                    is FaceCropResult.SuccessResult -> {
                        binding.faceCropView.setFaceList(liveResult.originalFaceRectList)
                        binding.faceCropView.setFaceRect(liveResult.unionFaceSquare)
                    }
                    else -> Unit
                }
            }
        )

        viewModel!!.conditionsState.observe(
            viewLifecycleOwner,
            LiveDataObserver {
                applyConditions(it)
            }
        )

        // Idle starts the timer and analyzing switches it to fast mode. Each of the three failure
        // states passes its progress to failWithDelay.
        viewModel!!.viewState.observe(
            viewLifecycleOwner,
            LiveDataObserver { viewState ->
                when (val progress = viewState.progress) {
                    is FaceAnalyzeProgress.IdleProgress -> {
                        progressTimer.start()
                    }
                    is FaceAnalyzeProgress.AnalyzingProgress -> {
                        progressTimer.enableFastMode()
                    }
                    is FaceAnalyzeProgress.FailedProgress -> {
                        progressTimer.failWithDelay(progress)
                    }
                    is FaceAnalyzeProgress.FaceTooSmallProgress -> {
                        progressTimer.failWithDelay(progress)
                    }
                    is FaceAnalyzeProgress.NoFaceFoundProgress -> {
                        progressTimer.failWithDelay(progress)
                    }
                    else -> Unit
                }
            }
        )

        binding.imageViewBack.setOnClickListener {
            onCancelClick(it)
        }

        binding.containerLayout.setOnClickListener {
            onSaveClick(it)
        }
    }

    /**
     * Pushes the new state into the data binding and applies it immediately rather than on the
     * next frame.
     */
    private fun applyConditions(faceCropConditions: FaceCropViewState) {
        binding.setViewModel(faceCropConditions)
        binding.executePendingBindings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onActivityCreated, so these listeners are in place before the
        // viewState observer can start the timer. Each progress tick is shown as Loading, with the
        // value converted to Float.
        progressTimer.setProgressListener {
            binding.setFaceCropListener(FaceAnalyzeViewState(FaceAnalyzeProgress.Loading(it.toFloat())))
            binding.executePendingBindings()
        }
        progressTimer.setFailListener {
            errorListener?.invoke(it.error)
        }
        progressTimer.setCompletionListener {
            binding.setFaceCropListener(FaceAnalyzeViewState(FaceAnalyzeProgress.AnalyzingProgress))
            binding.executePendingBindings()
        }
    }

    /**
     * Clearing listeners and disposing the pending save here stops callbacks from reaching the
     * host or a binding whose view is gone.
     */
    override fun onDestroyView() {
        successListener = null
        errorListener = null
        disposable.disposeIfNotNull()
        progressTimer.clearListeners()
        super.onDestroyView()
    }
}
