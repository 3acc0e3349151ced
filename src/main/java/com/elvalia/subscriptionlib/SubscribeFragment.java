/*
 * Shows the monthly and yearly subscription prices from the billing SKU details, starts a purchase
 * when either price is tapped, and on a successful purchase updates the hosting MainActivity and
 * leaves the screen. onCreateView must run before onActivityCreated, because the latter writes
 * into the price views it finds. The listener must be a MainActivity.SubscriptionCallback before a
 * purchase result or close arrives, since both paths cast it. Each purchase registers this
 * fragment as the shared BillingManager purchase listener, and onDestroy releases it.
 */
package com.elvalia.subscriptionlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import base.app.common.AdController;
import base.app.subscription.Colors;
import base.app.subscription.Ids;
import base.app.subscription.Layouts;
import base.app.subscription.Strings;
import base.app.subscription.billing.BillingManager;
import base.shared.core.data.utils.SubscriptionUtils;
import com.android.billingclient.api.SkuDetails;

import java.math.BigDecimal;
import java.util.Map;

import photo.editor.collage.maker.photoeditor.MainActivity;

public class SubscribeFragment extends Fragment implements View.OnClickListener, BillingManager.PurchaseListener {

    /**
     * Set in onActivityCreated and null before it; used for purchases, the subscription check and
     * dialogs.
     */
    public Activity activity;
    /**
     * Gates showMessage; it stays false unless set from outside, so no dialog appears by default.
     */
    public boolean dialogEnabled = false;

    public TextView monthlyPriceView;

    public TextView yearlyPriceView;

    /**
     * Read from string resources in onActivityCreated, so a click before then passes a null SKU to
     * launchPurchase.
     */
    public String monthlySkuId;

    public String yearlySkuId;

    /**
     * Declared as the empty Listener type, but onPurchaseResult and closeFragment cast it to
     * MainActivity.SubscriptionCallback, so any other implementation throws ClassCastException
     * there.
     */
    public Listener listener;

    public interface Listener {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onPurchaseError(int code, String message) {
    }

    @Override
    public void onPurchaseResult(boolean success, String sku) {
        // Acts only when the sku is non-null, the purchase succeeded and SubscriptionUtils already
        // reports a subscription for this context.
        if (sku != null) {
            boolean fragmentVisible = true;
            if (success && SubscriptionUtils.isSubscribed(this.activity.getApplicationContext())) {
                final MainActivity.SubscriptionCallback callback = (MainActivity.SubscriptionCallback) this.listener;
                callback.activity.logEvent("subscribed");
                Context applicationContext = callback.activity.getApplicationContext();
                SubscriptionUtils.setSubscribed(applicationContext, true);
                callback.menuItem.setVisible(false);
                ViewPager viewPager = callback.activity.viewPager;
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                }
                AdController adController = callback.activity.adController;
                if (adController != null) {
                    adController.destroy(callback.activity);
                }
                callback.activity.refreshPremiumViews();
                callback.activity.hideAds();
                // Back is pressed only while the subscribe fragment is found and visible, so a
                // stale result does not pop some other screen.
                Fragment fragment = MainActivity.getSubscribeFragment(callback.activity);
                if (fragment == null || !fragment.isVisible()) {
                    fragmentVisible = false;
                }
                if (fragmentVisible) {
                    callback.activity.onBackPressed();
                }
            }
        }
    }

    public void closeFragment() {
        ((MainActivity.SubscriptionCallback) this.listener).activity.onBackPressed();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.activity = getActivity();
        // The SKU map is read right after this call; if either SKU is missing from it, both price
        // views keep their layout text.
        BillingManager.getInstance().querySkuDetails(false);
        Map<String, SkuDetails> map = BillingManager.getInstance().skuDetails;
        this.monthlySkuId = getResources().getString(Strings.subs_monthly_id);
        this.yearlySkuId = getResources().getString(Strings.subs_yearly_id);
        SkuDetails monthlyDetails = map.get(this.monthlySkuId);
        SkuDetails yearlyDetails = map.get(this.yearlySkuId);
        if (!(monthlyDetails == null || yearlyDetails == null)) {
            String trialPeriod = yearlyDetails.getFreeTrialPeriod();
            String trialText = "";
            // A null or one-character trial period, or one in weeks, gives "7" plus the free
            // label; otherwise, for "P3D", the text is "3" plus the free label.
            if (trialPeriod == null || trialPeriod.length() <= 1) {
                StringBuilder builder = new StringBuilder("");
                builder.append("7 " + getString(Strings.free));
                trialText = builder.toString();
            } else {
                if (trialPeriod.toUpperCase().contains("W")) {
                    StringBuilder builder = new StringBuilder(trialText);
                    builder.append("7 " + getString(Strings.free));
                    trialText = builder.toString();
                } else {
                    // The digit after the leading "P" of the trial period
                    StringBuilder builder = new StringBuilder(trialText);
                    builder.append(trialPeriod.charAt(1) + " " + getString(Strings.free));
                    trialText = builder.toString();
                }
            }
            StringBuilder offerBuilder = new StringBuilder(trialText);
            // The weekly offer goes on a second line under the trial text.
            offerBuilder.append(System.getProperty("line.separator"));
            offerBuilder.append(getString(Strings.sub_weekly, yearlyDetails.getPrice()));
            String offerText = offerBuilder.toString();
            // The currency symbol comes from the monthly price string and is placed before the
            // computed yearly amount.
            StringBuilder priceBuilder = new StringBuilder(SubscriptionUtils.getCurrencySymbol(monthlyDetails.getPrice()));
            // The monthly price over twelve months, rounded half up to two places;
            // 4,990,000 micros gives 59.88.
            priceBuilder.append(BigDecimal.valueOf((monthlyDetails.getPriceAmountMicros() * 12) / 1000000.0f).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            String yearlyPrice = priceBuilder.toString();
            StringBuilder textBuilder = new StringBuilder(offerText);
            textBuilder.append(" (" + yearlyPrice + ")");
            String text = textBuilder.toString();
            SpannableString spannableString = new SpannableString(text);
            // The strike runs from the first "(" to the first ")", so it covers the price only if the
            // trial and offer text hold no parentheses.
            spannableString.setSpan(new StrikethroughSpan(), text.indexOf("(") + 1, text.indexOf(")"), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            this.yearlyPriceView.setText(spannableString);
            // The monthly view gets plain text with no strike, filled from the monthly price.
            this.monthlyPriceView.setText(getString(Strings.sub_monthly2, monthlyDetails.getPrice()));
        }
    }

    @Override
    public void onClick(View view) {
        // Close pops the screen; each price view starts a purchase for its own SKU.
        int id = view.getId();
        if (id == Ids.close) {
            closeFragment();
        } else if (id == Ids.tv_monthly_price) {
            // This fragment is passed as the purchase listener, so the result returns to
            // onPurchaseResult.
            BillingManager.getInstance().launchPurchase(this.activity, this.monthlySkuId, this, false);
        } else if (id == Ids.tv_yearly_price) {
            BillingManager.getInstance().launchPurchase(this.activity, this.yearlySkuId, this, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The two price views are stored in fields for onActivityCreated to fill and both route
        // taps to onClick.
        View view = layoutInflater.inflate(Layouts.fragment_subscription, viewGroup, false);
        this.monthlyPriceView = view.findViewById(Ids.tv_monthly_price);
        this.yearlyPriceView = view.findViewById(Ids.tv_yearly_price);
        TextView descriptionView = view.findViewById(Ids.sub_des);
        this.monthlyPriceView.setOnClickListener(this);
        this.yearlyPriceView.setOnClickListener(this);
        view.findViewById(Ids.close).setOnClickListener(this);
        return view;
    }

    @Override
    public void onDestroy() {
        BillingManager billingManager = BillingManager.getInstance();
        // The shared listener is cleared only if it is still this fragment, so a newer listener
        // set by another screen is kept.
        if (this == billingManager.purchaseListener) {
            billingManager.purchaseListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(int messageRes) {
        boolean showDialog;
        // Below Lollipop only the flag is checked; from Lollipop on, the fragment must also be
        // added, not removing or detached, and have an activity and a view.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            showDialog = this.dialogEnabled;
        } else {
            boolean attached = false;
            if (this.dialogEnabled && !isRemoving() && getActivity() != null && !isDetached() && isAdded() && getView() != null) {
                attached = true;
            }
            showDialog = attached;
        }
        // The field is checked as well, since it stays null if onActivityCreated has not run.
        if (showDialog && this.activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setMessage(messageRes);
            builder.setPositiveButton(Strings.sure, null);
            AlertDialog dialog = builder.show();
            // The positive button exists only after show().
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(Colors.dialog_posi));
        }
    }
}
