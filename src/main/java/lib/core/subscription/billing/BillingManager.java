package lib.core.subscription.billing;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.core.subscription.SubscriptionStrings;
import lib.purchase.common.util.helpers.BillingUtils;

/**
 * The older paywalls' billing over Play Billing: the weekly, monthly and yearly products' details
 * and their purchase. Set up once with {@link #init(Context)}.
 */
public class BillingManager implements PurchasesUpdatedListener {

    public interface BillingListener {
        void onPurchaseFinished(boolean success, String skuName);

        void showMessage(int resId);

        void onBillingResponse(int responseCode, String message);
    }

    private static BillingManager instance;

    /** The details loaded so far by product id; empty until the first load answers. */
    public final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    public BillingListener listener;

    private final Context context;
    private final BillingClient client;
    private final Map<String, ProductDetails> products = new HashMap<>();
    private String purchasingSku;

    private BillingManager(Context context) {
        this.context = context;
        client = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
    }

    public static void init(Context context) {
        if (instance == null) instance = new BillingManager(context.getApplicationContext());
    }

    public static BillingManager getInstance() {
        if (instance == null) throw new IllegalStateException("BillingManager.init was not called");
        return instance;
    }

    /** Loads the three subscriptions' details (or, with inApp, the same ids as one-time products). */
    public void loadSkuDetails(boolean inApp) {
        List<String> ids = new ArrayList<>();
        ids.add(context.getString(SubscriptionStrings.subs_weekly_id));
        ids.add(context.getString(SubscriptionStrings.subs_monthly_id));
        ids.add(context.getString(SubscriptionStrings.subs_yearly_id));
        connected(() -> query(ids, inApp, null));
    }

    public void purchase(Activity activity, String sku, BillingListener listener, boolean inApp) {
        this.listener = listener;
        purchasingSku = sku;
        List<String> ids = new ArrayList<>();
        ids.add(sku);
        connected(() -> query(ids, inApp, () -> {
            ProductDetails details = products.get(sku);
            if (details != null) {
                client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetails(details).build());
            }
        }));
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, List<Purchase> purchases) {
        boolean bought = result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty();
        if (bought) BillingUtils.setSubscribed(context, true);
        if (listener != null) {
            listener.onBillingResponse(result.getResponseCode(), result.getDebugMessage());
            listener.onPurchaseFinished(bought, purchasingSku);
        }
    }

    private void query(List<String> ids, boolean inApp, Runnable then) {
        List<QueryProductDetailsParams.Product> list = new ArrayList<>();
        for (String id : ids) {
            list.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id)
                    .setProductType(inApp ? BillingClient.ProductType.INAPP : BillingClient.ProductType.SUBS).build());
        }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(list).build(), (result, details) -> {
            for (ProductDetails detail : details) {
                products.put(detail.getProductId(), detail);
                try {
                    skuDetailsMap.put(detail.getProductId(), new SkuDetails(toJson(detail).toString()));
                } catch (JSONException e) {
                    // not a product's details
                }
            }
            if (then != null) then.run();
        });
    }

    /** The details in the store's JSON form, e.g. {"productId":"weekly","price":"$4.99","price_amount_micros":4990000,"freeTrialPeriod":"P3D"}. */
    private static JSONObject toJson(ProductDetails detail) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("productId", detail.getProductId());
        json.put("type", detail.getProductType());
        json.put("price", detail.getFormattedPrice());
        json.put("price_amount_micros", detail.getPriceAmountMicros());
        json.put("price_currency_code", detail.getPriceCurrencyCode());
        json.put("freeTrialPeriod", detail.getFreeTrialDays() > 0 ? "P" + detail.getFreeTrialDays() + "D" : "");
        return json;
    }

    private void connected(Runnable job) {
        if (client.isReady()) {
            job.run();
            return;
        }
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    job.run();
                } else if (listener != null) {
                    listener.onBillingResponse(result.getResponseCode(), result.getDebugMessage());
                    listener.showMessage(SubscriptionStrings.billing_unavailable);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }
}
