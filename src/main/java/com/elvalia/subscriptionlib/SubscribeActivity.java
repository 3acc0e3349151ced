/*
 * Shows the subscription offer screen. onCreate binds the price views, reads product details from
 * the BillingManager singleton and fills the weekly, monthly and yearly texts; clicks start a
 * purchase for the matching product id, with this activity as billing listener. The weekly block
 * has to run before the other two because it produces the comparison prices they show. A
 * subscribed purchase ends the screen with result code -2 and a true "sub" extra, while the
 * one-time option ends it with RESULT_OK. onDestroy detaches this activity from the manager's
 * listener slot.
 */
package com.elvalia.subscriptionlib;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import lib.core.subscription.SubscriptionAnims;
import lib.core.subscription.SubscriptionColors;
import lib.core.subscription.SubscriptionIds;
import lib.core.subscription.SubscriptionLayouts;
import lib.core.subscription.SubscriptionStrings;
import lib.core.subscription.billing.BillingManager;
import lib.purchase.common.util.helpers.BillingUtils;
import com.android.billingclient.api.SkuDetails;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Purchase, subscribe activity for init with intent's extras and start checkout
 */
public class SubscribeActivity extends AppCompatActivity
        implements View.OnClickListener, BillingManager.BillingListener {

    public TextView weeklyTrialText;
    public TextView weeklyPriceText;
    public TextView monthlyPriceText;
    public TextView yearlyPriceText;
    public TextView subDescText;

    public String yearlyId;
    public String monthlyId;
    public String weeklyId;

    /**
     * Public and false at start; showMessage opens a dialog only after it has been set to true.
     */
    public boolean canShowDialog = false;

    /**
     * The price in micros times multiplier, scaled to two decimals with half-up rounding and
     * placed after the BillingUtils currency prefix. For example, 1,990,000 micros times 4 gives
     * 7.96. The long product is divided by a float, so the value passes through float precision
     * before BigDecimal rounds it.
     */
    public final String formatPrice(SkuDetails skuDetails, int multiplier) {
        return BillingUtils.getCurrencyPrefix(skuDetails.getPrice()) + BigDecimal.valueOf(skuDetails.getPriceAmountMicros() * multiplier / 1000000f).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // No enter animation, and the bottom-out animation on exit; the close button also comes
        // through here.
        overridePendingTransition(0, SubscriptionAnims.anim_bottom_out);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == SubscriptionIds.close) {
            onBackPressed();
        } else if (v.getId() == SubscriptionIds.btn_week || v.getId() == SubscriptionIds.tv_weekly_price) {
            // The activity is passed both as the launching activity and as the listener for
            // purchase results and messages.
            BillingManager.getInstance().purchase(this, weeklyId, this, false);

        } else if (v.getId() == SubscriptionIds.tv_monthly_price) {
            BillingManager.getInstance().purchase(this, monthlyId, this, false);

        } else if (v.getId() == SubscriptionIds.tv_yearly_price) {
            BillingManager.getInstance().purchase(this, yearlyId, this, false);

        } else if (v.getId() == SubscriptionIds.tv_one_time) {
            // The one-time option closes the screen with RESULT_OK and an empty Intent, without
            // starting any purchase.
            Intent data = new Intent();
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SubscriptionLayouts.activity_subscribe);
        weeklyTrialText = findViewById(SubscriptionIds.btn_week);
        weeklyPriceText = findViewById(SubscriptionIds.tv_weekly_price);
        monthlyPriceText = findViewById(SubscriptionIds.tv_monthly_price);
        yearlyPriceText = findViewById(SubscriptionIds.tv_yearly_price);
        subDescText = findViewById(SubscriptionIds.sub_des);
        weeklyPriceText.setOnClickListener(this);
        monthlyPriceText.setOnClickListener(this);
        yearlyPriceText.setOnClickListener(this);
        findViewById(SubscriptionIds.btn_week).setOnClickListener(this);
        findViewById(SubscriptionIds.close).setOnClickListener(this);
        findViewById(SubscriptionIds.tv_one_time).setOnClickListener(this);

        // Held as a long. It is the day count shown when the weekly product has no usable trial
        // period, and it is 3 when the extra is absent.
        long showDays = getIntent().getIntExtra("trial_days_count", 3);

        BillingManager.getInstance().loadSkuDetails(false);

        // Read right after loadSkuDetails. Any product not yet in the map leaves its text as the
        // layout defines it.
        Map<String, SkuDetails> mSkuDetailsMap = BillingManager.getInstance().skuDetailsMap;

        String des = getString(SubscriptionStrings.sub_pic);
        SpannableString ss = new SpannableString(des);
        String sale = getString(SubscriptionStrings.subs_no_ads);

        // Colours the text from the first subs_no_ads match to the end of sub_pic. sub_pic must
        // contain that text, because no match gives index -1 and setSpan rejects a negative start.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getBaseContext(), SubscriptionColors.colorAccent)), des.indexOf(sale), des.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        subDescText.setText(ss, TextView.BufferType.SPANNABLE);

        weeklyId = getResources().getString(SubscriptionStrings.subs_weekly_id);
        monthlyId = getResources().getString(SubscriptionStrings.subs_monthly_id);
        yearlyId = getResources().getString(SubscriptionStrings.subs_yearly_id);
        // These empty defaults are what the monthly and yearly strings show in parentheses when no
        // weekly product is known.
        String weekPrice = "";
        String yearlyPrice = "";
        SkuDetails weekInfo = mSkuDetailsMap.get(weeklyId);
        if (weekInfo != null) {
            weeklyPriceText.setText(getString(SubscriptionStrings.sub_weekly, weekInfo.getPrice()));
            // Four weeks and 52 weeks of the weekly price become the struck-out comparison figures
            // for the monthly and yearly offers.
            weekPrice = formatPrice(weekInfo, 4);
            yearlyPrice = formatPrice(weekInfo, 52);
            String trialPeriod = weekInfo.getFreeTrialPeriod();
            // The trial period is an ISO 8601 text such as P3D, so charAt(1) is '3' and the label
            // reads "3 " plus the free string. Null or one-character values use showDays instead.
            if (trialPeriod != null && trialPeriod.length() > 1) {
                char c = trialPeriod.charAt(1);
                weeklyTrialText.setText(c + " " + getString(SubscriptionStrings.free));
            } else {
                weeklyTrialText.setText(showDays + " " + getString(SubscriptionStrings.free));
            }
        }


        SkuDetails monthlyInfo = mSkuDetailsMap.get(monthlyId);
        if (monthlyInfo != null) {
            String monthlyPriceStr = getString(SubscriptionStrings.sub_monthly, monthlyInfo.getPrice(), weekPrice);
            SpannableString monthlySpan = new SpannableString(monthlyPriceStr);
            // Strikes through the text between the parentheses. The sub_monthly string must
            // contain both brackets, or indexOf yields -1 and the span bounds are rejected.
            monthlySpan.setSpan(new StrikethroughSpan(),
                    monthlyPriceStr.indexOf("(") + 1, monthlyPriceStr.indexOf(")"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            monthlyPriceText.setText(monthlySpan);
            // Twelve monthly prices replace the 52-week figure. The yearly offer therefore
            // compares against the monthly price whenever that product exists.
            yearlyPrice = formatPrice(monthlyInfo, 12);
        }


        SkuDetails yearlyInfo = mSkuDetailsMap.get(yearlyId);
        if (yearlyInfo != null) {
            String yearlyPriceStr = getString(SubscriptionStrings.sub_yearly, yearlyInfo.getPrice(), yearlyPrice);
            SpannableString yearlySpan = new SpannableString(yearlyPriceStr);
            yearlySpan.setSpan(new StrikethroughSpan(),
                    yearlyPriceStr.indexOf("(") + 1, yearlyPriceStr.indexOf(")"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            yearlyPriceText.setText(yearlySpan);
        }

        // Callers can hide the one-time offer row with this extra; without it the row stays
        // visible.
        if (getIntent().getBooleanExtra("hide_on_time_ad", false)) {
            findViewById(SubscriptionIds.ll_one_time_ad).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BillingManager billingManager = BillingManager.getInstance();
        // Clears the shared listener only while it still refers to this activity, so a listener
        // set by another screen is left in place.
        if (this == billingManager.listener) {
            billingManager.listener = null;
        }
    }

    @Override
    public void onPurchaseFinished(boolean success, String skuName) {
        // All three conditions must hold; a failed purchase, a null product or an inactive
        // subscription leaves the screen open.
        if (skuName != null && success && BillingUtils.isSubscribed(getApplicationContext())) {
            Intent data = new Intent();
            data.putExtra("sub", true);
            setResult(-2, data);
            finish();
        }
    }

    @Override
    public void showMessage(int resId) {
        // From Lollipop on, isDestroyed also guards the dialog; older versions rely on
        // canShowDialog alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? canShowDialog && !isDestroyed() : canShowDialog) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(resId);
            builder.setPositiveButton(SubscriptionStrings.sure, null);
            AlertDialog dialog = builder.show();
            // Buttons exist only after show().
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(SubscriptionColors.dialog_posi));
        }
    }

    @Override
    public void onBillingResponse(int i, String s) {

    }
}
