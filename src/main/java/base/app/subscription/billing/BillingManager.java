package base.app.subscription.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import java.util.Collections;
import java.util.Map;

/**
 * The subscribe fragment's billing: the subscriptions' details and their purchase, over the older
 * paywalls' {@link lib.core.subscription.billing.BillingManager}. Set up once with {@link #init(Context)}.
 */
public class BillingManager implements lib.core.subscription.billing.BillingManager.BillingListener {

    public interface PurchaseListener {
        void onPurchaseError(int code, String message);

        void onPurchaseResult(boolean success, String sku);

        void showMessage(int messageRes);
    }

    private static BillingManager instance;

    private final lib.core.subscription.billing.BillingManager billing;
    /** The details loaded so far by product id; empty until the first query answers. */
    public final Map<String, SkuDetails> skuDetails;
    /** Told how the latest purchase ended; cleared by a listener that goes away. */
    public PurchaseListener purchaseListener;

    private BillingManager(lib.core.subscription.billing.BillingManager billing) {
        this.billing = billing;
        skuDetails = Collections.unmodifiableMap(billing.skuDetailsMap);
    }

    public static void init(Context context) {
        lib.core.subscription.billing.BillingManager.init(context);
        if (instance == null) instance = new BillingManager(lib.core.subscription.billing.BillingManager.getInstance());
    }

    public static BillingManager getInstance() {
        if (instance == null) throw new IllegalStateException("BillingManager.init was not called");
        return instance;
    }

    /** Loads the subscriptions' details (or, with inApp, the same ids as one-time products). */
    public void querySkuDetails(boolean inApp) {
        billing.loadSkuDetails(inApp);
    }

    public void launchPurchase(Activity activity, String sku, PurchaseListener listener, boolean inApp) {
        purchaseListener = listener;
        billing.purchase(activity, sku, this, inApp);
    }

    @Override
    public void onPurchaseFinished(boolean success, String skuName) {
        if (purchaseListener != null) purchaseListener.onPurchaseResult(success, skuName);
    }

    @Override
    public void showMessage(int resId) {
        if (purchaseListener != null) purchaseListener.showMessage(resId);
    }

    @Override
    public void onBillingResponse(int responseCode, String message) {
        if (responseCode != BillingClient.BillingResponseCode.OK && purchaseListener != null) {
            purchaseListener.onPurchaseError(responseCode, message);
        }
    }
}
