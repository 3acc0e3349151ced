package base.shared.core.data.utils;

import android.content.Context;

import lib.purchase.common.util.helpers.BillingUtils;

/** The subscribe fragment's view of the older paywalls' subscription flag and price helpers. */
public final class SubscriptionUtils {
    public static boolean isSubscribed(Context context) {
        return BillingUtils.isSubscribed(context);
    }

    public static void setSubscribed(Context context, boolean subscribed) {
        BillingUtils.setSubscribed(context, subscribed);
    }

    /** What stands before the amount in a formatted price, e.g. "$" for "$4.99". */
    public static String getCurrencySymbol(String price) {
        return BillingUtils.getCurrencyPrefix(price);
    }
}
