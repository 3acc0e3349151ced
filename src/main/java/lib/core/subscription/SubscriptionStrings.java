/*
 * Re-exports string ids from the app's R.string under the subscription package. Each field keeps
 * its R name except billing_unavailable, which maps to subscription_billing_unavailable, so
 * searching resources for the field name alone will not find that string.
 */
package lib.core.subscription;

import photo.editor.collage.maker.photoeditor.R;

public final class SubscriptionStrings {
    public static final int billing_unavailable = R.string.subscription_billing_unavailable;
    public static final int buy = R.string.buy;
    public static final int free = R.string.free;
    public static final int sub_monthly = R.string.sub_monthly;
    public static final int sub_pic = R.string.sub_pic;
    public static final int sub_weekly = R.string.sub_weekly;
    public static final int sub_yearly = R.string.sub_yearly;
    public static final int subs_monthly_id = R.string.subs_monthly_id;
    public static final int subs_no_ads = R.string.subs_no_ads;
    public static final int subs_weekly_id = R.string.subs_weekly_id;
    public static final int subs_yearly_id = R.string.subs_yearly_id;
    public static final int sure = R.string.sure;
}
