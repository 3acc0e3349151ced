/*
 * Re-exports eight view ids from the app's R.id under the subscription package; each field holds
 * the same-named R.id value, so code there needs no import of the app's R class.
 */
package lib.core.subscription;

import photo.editor.collage.maker.photoeditor.R;

public final class SubscriptionIds {
    public static final int btn_week = R.id.btn_week;
    public static final int close = R.id.close;
    public static final int ll_one_time_ad = R.id.ll_one_time_ad;
    public static final int sub_des = R.id.sub_des;
    public static final int tv_monthly_price = R.id.tv_monthly_price;
    public static final int tv_one_time = R.id.tv_one_time;
    public static final int tv_weekly_price = R.id.tv_weekly_price;
    public static final int tv_yearly_price = R.id.tv_yearly_price;
}
