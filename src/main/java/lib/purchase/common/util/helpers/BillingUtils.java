package lib.purchase.common.util.helpers;

import android.content.Context;

/** The older paywalls' subscription flag and price helpers. */
public final class BillingUtils {
    private static final String PREFERENCES = "subscription_lib";
    private static final String KEY_SUBSCRIBED = "KEY_SUBSCRIBED";

    /** What stands before the amount in a formatted price, e.g. "$" for "$4.99" or "US$" for "US$4.99". */
    public static String getCurrencyPrefix(String price) {
        int i = 0;
        while (i < price.length() && !Character.isDigit(price.charAt(i))) i++;
        return price.substring(0, i);
    }

    public static boolean isSubscribed(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(KEY_SUBSCRIBED, false);
    }

    public static void setSubscribed(Context context, boolean subscribed) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(KEY_SUBSCRIBED, subscribed).apply();
    }
}
