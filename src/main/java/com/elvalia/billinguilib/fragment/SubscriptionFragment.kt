/*
 * Shows the subscription paywall as a fragment added over the current screen and removed through
 * the back stack. show puts a SubscriptionConfig into the arguments, and onCreate reads it once to
 * store the product id as a subscription through Storage. onViewCreated wires the buttons to
 * PurchaseViewModel and renders its two flows while the view is started. A successful purchase, or
 * a restore that finds a subscription, pops the fragment.
 */
package com.elvalia.billinguilib.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elvalia.billinguilib.R
import com.elvalia.billinguilib.fragment.purchase.ProductState
import com.elvalia.billinguilib.fragment.purchase.PurchaseState
import com.elvalia.billinguilib.fragment.purchase.PurchaseViewModel
import com.elvalia.billinguilib.fragment.purchase.SubscriptionState
import com.elvalia.payboxlib.PurchaseResult
import com.elvalia.payboxlib.client.product.ProductQueryResult
import com.elvalia.payboxlib.client.product.ProductType
import kotlinx.coroutines.launch
import storage.Storage
import storage.StoredPurchaseInfo

enum class OnBoardingStrategy { DONT_ONBOARD }

/** What opens the paywall: where in the app ([subscriptionLaunchType]) and which product (the app's default when null). */
data class SubscriptionConfig(
    val subscriptionLaunchType: String,
    val productId: String?,
    val onBoardingStrategy: OnBoardingStrategy
) : Parcelable {
    /**
     * Field order here must match createFromParcel: launch type, product id (may be null), then
     * the strategy's name. Renaming an OnBoardingStrategy entry therefore breaks reading it back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriptionLaunchType)
        parcel.writeString(productId)
        parcel.writeString(onBoardingStrategy.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SubscriptionConfig> {
        /**
         * The launch type and strategy are read with !!, so a parcel lacking them throws.
         */
        override fun createFromParcel(parcel: Parcel) =
            SubscriptionConfig(parcel.readString()!!, parcel.readString(), OnBoardingStrategy.valueOf(parcel.readString()!!))

        override fun newArray(size: Int) = arrayOfNulls<SubscriptionConfig>(size)
    }
}

/**
 * The subscription screen, over the current one: the product's price, a purchase, a restore, a
 * note when Play Billing cannot be used, and a close button. A completed purchase closes it.
 */
class SubscriptionFragment : Fragment() {

    private lateinit var viewModel: PurchaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, so a recreated fragment does not store the purchase info
        // again. A null product id falls back to the app's default product.
        if (savedInstanceState == null) {
            // The arguments must hold a config, as show puts there; otherwise requireArguments or
            // !! throws.
            val config = requireArguments().getParcelable<SubscriptionConfig>(KEY_CONFIG)!!
            val productId = config.productId ?: getString(R.string.billinguilib_default_product_id)
            Storage.savePurchaseInfo(StoredPurchaseInfo.Found(productId, ProductType.SUBSCRIPTION))
        }
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes for as long as the fragment stays.
        viewModel = ViewModelProvider(this)[PurchaseViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_subscription_lib, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val price = view.findViewById<TextView>(R.id.textViewSubscriptionPrice)
        val unavailable = view.findViewById<TextView>(R.id.textViewBillingUnavailable)
        val purchase = view.findViewById<Button>(R.id.buttonSubscriptionPurchase)
        view.findViewById<View>(R.id.imageViewSubscriptionClose).setOnClickListener { close() }
        // The restore's outcome comes back through subscriptionStateFlow, handled below.
        view.findViewById<View>(R.id.buttonSubscriptionRestore).setOnClickListener { viewModel.restoreSubscription() }
        purchase.setOnClickListener { viewModel.startPurchase(requireActivity()) }

        // repeatOnLifecycle cancels collection when the view stops and launches it again when the
        // view starts.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect suspends while its flow runs, so each flow gets its own child coroutine
                // and the two are collected side by side.
                launch {
                    viewModel.uiState.collect { state ->
                        val product = ((state.productState as? ProductState.Success)?.result as? ProductQueryResult.Success)
                            ?.productDetailsList?.productDetails?.firstOrNull()
                        // A missing product, whether still loading, failed or empty, shows the
                        // loading text. trialDays above 0 shows the trial text with the days and
                        // price; otherwise the plain price is shown.
                        price.text = when {
                            product == null -> getString(R.string.billinguilib_price_loading)
                            product.trialDays > 0 -> getString(R.string.billinguilib_price_trial, product.trialDays, product.price)
                            else -> getString(R.string.billinguilib_price, product.price)
                        }
                        unavailable.visibility = if (state.isPlayBillingUnavailable) View.VISIBLE else View.GONE
                        // A purchase needs both a product and usable Play Billing.
                        purchase.isEnabled = product != null && !state.isPlayBillingUnavailable
                        val purchaseState = state.purchaseState
                        // Only a Success result closes the screen; other completed results leave
                        // it open.
                        if (purchaseState is PurchaseState.Completed && purchaseState.result is PurchaseResult.Success) close()
                    }
                }
                launch {
                    viewModel.subscriptionStateFlow.collect { state ->
                        val message = when (state) {
                            SubscriptionState.Subscribed -> R.string.billinguilib_restore_done
                            SubscriptionState.NotSubscribed -> R.string.billinguilib_restore_none
                            SubscriptionState.Failed -> R.string.billinguilib_restore_failed
                            else -> null
                        }
                        // Initial and Loading map to null and show no toast.
                        message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
                        // Only Subscribed closes the screen; NotSubscribed and Failed leave it
                        // open after their toast.
                        if (state == SubscriptionState.Subscribed) close()
                    }
                }
            }
        }
    }

    private fun close() {
        // Pops every back-stack entry down to and including the one named TAG that show added, so
        // entries added on top of it go too.
        parentFragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    companion object {
        private const val KEY_CONFIG = "KEY_SUBSCRIPTION_CONFIG"
        private const val TAG = "SubscriptionFragment"

        /**
         * Adds rather than replaces, so the screen underneath stays, and the back-stack name TAG
         * is what close pops. commitAllowingStateLoss lets this run after the activity has saved
         * its state, at the cost that the transaction may be lost if the activity is restored.
         */
        fun show(fragmentManager: FragmentManager, containerId: Int, subsConfig: SubscriptionConfig) {
            fragmentManager.beginTransaction()
                .add(containerId, SubscriptionFragment().apply { arguments = Bundle().apply { putParcelable(KEY_CONFIG, subsConfig) } }, TAG)
                .addToBackStack(TAG)
                .commitAllowingStateLoss()
        }
    }
}
