/*
 * Stand-in for the Play Billing library's SkuDetails under the obfuscated name the subscription
 * screens call (see stubs/com/android/billingclient/api): a product's details read from its JSON.
 */
package b.b.a.a;

import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

public class n_2 extends SkuDetails {
    /** The details as the store sent them. */
    public final JSONObject b_4;

    public n_2(String json) throws JSONException {
        super(json);
        b_4 = new JSONObject(json);
    }

    /** The free trial period, e.g. "P3D", or "" when there is none. */
    public String a() {
        return getFreeTrialPeriod();
    }

    /** The formatted price, e.g. "$4.99". */
    public String b() {
        return getPrice();
    }
}
