/*
 * Shows a purchase screen for premium products and reports how the purchase ended. The product id
 * travels from the newInstance arguments into onCreate, then into an activity-scoped view model
 * once the activity exists, and the view model's billing state drives the data-bound layout.
 * onViewCreated wires the product list, feature list, close and buy buttons and a pulsing buy
 * button. A buy click runs the billing flow, drops loading responses, records a purchase as
 * premium and hands each final result to the host through onResult.
 */
package com.elvalia.billinguilib

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinglib.Resource

import com.elvalia.billinguilib.analytics.PremiumLogger
import com.elvalia.billinguilib.data.product.PurchasableProductItem
import com.elvalia.billinguilib.databinding.FragmentPurchaseProductBinding
import com.elvalia.billinguilib.feature.FeatureAutoScroller
import com.elvalia.billinguilib.feature.FeatureListAdapter
import com.elvalia.billinguilib.feature.IconsFeature

import com.elvalia.premium.PremiumHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

class PurchaseProductFragment : Fragment() {

    private lateinit var binding: FragmentPurchaseProductBinding

    /**
     * Scoped to the activity, so fragments of the same activity share one instance; stays null
     * until onActivityCreated runs while attached.
     */
    private var viewModel: PurchaseProductFragmentViewModel? = null

    /**
     * Read in onCreate, which runs before onActivityCreated passes it to the view model.
     */
    private var productId: String? = null

    var onBack: (() -> Unit)? = null

    var onResult: ((PurchaseResult) -> Unit)? = null

    private val featureList = FeatureAutoScroller()

    /**
     * Returns null when detached; otherwise the label comes from the application info via the
     * package manager.
     */
    fun getAppName(): String? {
        val activity = activity ?: return null

        val applicationInfo = activity.application.applicationInfo

        return applicationInfo.loadLabel(activity.applicationContext.packageManager).toString()
    }

    fun bindPrivacyPolicy() {
        // The app name fills the terms format string; the link text needs LinkMovementMethod for
        // its links to react to taps.
        binding.textViewPrivacyPolicyDescription.text = getString(R.string.premium_plan_terms, getAppName())
        binding.textViewPrivacyPolicyLink.movementMethod = LinkMovementMethod.getInstance()
    }

    fun startPulseAnimation() {
        // Scales from 90% to 100% about the view's centre; with REVERSE mode each 600 ms pass
        // alternates growing and shrinking, and the repeat count keeps it going until onDestroy
        // clears it.
        val pulse = ScaleAnimation(
            0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        pulse.repeatMode = Animation.REVERSE
        pulse.repeatCount = Int.MAX_VALUE
        pulse.duration = 600
        binding.buttonPurchase.startAnimation(pulse)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity
            ?.application
            ?.let {
                ViewModelProvider(
                    requireActivity(),
                    ViewModelProvider.AndroidViewModelFactory(it)
                )[PurchaseProductFragmentViewModel::class.java]
            }
            ?.apply {
                viewModel = this
            }

        // Sets the product id before observing, so the first billing state emitted already
        // reflects it.
        viewModel?.setProductId(productId)

        viewModel
            ?.billingStateLiveData
            ?.observe(viewLifecycleOwner) { billingState ->
                binding.apply {
                    viewState = billingState
                    // Applies the new state at once instead of waiting for the next frame.
                    executePendingBindings()
                }
            }

        bindPrivacyPolicy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        productId = arguments?.getString(KEY_BUNDLE_PRODUCT_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_purchase_product,
            container,
            false
        )

        PremiumLogger.logPremiumShow()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Undoes the auto-scroller and pulse animation that onViewCreated started.
        featureList.clear()
        binding.buttonPurchase.clearAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each selection goes to the view model, which then decides what getCurrentProductInfo
        // returns for the buy button.
        binding.productListView.setItemSelectedListener {
            viewModel?.onProductSelected(it.productDetails)
        }

        val featureListAdapter = FeatureListAdapter()

        // Features are only filled in while attached to an activity; otherwise the list stays
        // empty.
        activity?.let {
            val iconsFeature = IconsFeature.getIconList(it.applicationContext)
            featureListAdapter.submitList(iconsFeature)
        }

        binding.recyclerViewFeatures.adapter = featureListAdapter

        featureList.attachToRecyclerView(binding.recyclerViewFeatures)
        featureList.start()

        binding.imageViewClose.setOnClickListener {
            PremiumLogger.logPremiumCancel()
            onBack?.let { it() }
        }

        binding.buttonPurchase.setOnClickListener {
            // Without a current product the click does nothing and nothing is logged.
            viewModel?.getCurrentProductInfo()?.let {
                PremiumLogger.logPurchaseClick(it.skuDetail.sku)
                launchPurchase(it)
            }
        }

        startPulseAnimation()
    }

    private fun launchPurchase(currentProductInfo: PurchasableProductItem) {
        // The flow subscribes on the io scheduler and delivers on the main thread; responses still
        // loading are filtered out and ones without data are ignored. For PURCHASED the premium
        // flag is set before logging and calling onResult; every other result is only logged and
        // passed on.
        activity?.let { mainActivity ->
            viewModel?.billingHelper
                ?.launchBillingFlow(mainActivity, currentProductInfo.skuDetail.sku, currentProductInfo.productType)
                ?.filter(ResultFilter.instance)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe { result ->
                    result.data?.let { purchaseResult ->
                        if (purchaseResult == PurchaseResult.PURCHASED) {
                            activity?.let {
                                // now it is a premium user
                                PremiumHelper.setPremiumUser(it.applicationContext, true)
                            }
                        }
                        PremiumLogger.logPurchaseEnd(purchaseResult)
                        onResult?.let { it(purchaseResult) }
                    }
                }
        }
    }

    companion object {
        private const val KEY_BUNDLE_PRODUCT_ID = "KEY_BUNDLE_PRODUCT_ID"

        /**
         * Storing the id in the arguments lets onCreate read it back when the fragment is rebuilt.
         */
        fun newInstance(responseProductId: String?) = PurchaseProductFragment().apply {
            arguments = Bundle().also {
                it.putString(KEY_BUNDLE_PRODUCT_ID, responseProductId)
            }
        }
    }

    // Lets through only responses that are no longer loading
    private class ResultFilter<T> : Predicate<Resource<T>> {
        override fun test(response: Resource<T>): Boolean {
            return !response.isLoading()
        }

        companion object {
            /**
             * One shared instance, typed for PurchaseResult, serves the filter in launchPurchase.
             */
            val instance = ResultFilter<PurchaseResult>()
        }
    }
}
