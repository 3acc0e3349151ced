/*
 * Shows a subscription screen that is built at runtime from a JSON layout. onCreate reads the
 * monthly and yearly product ids, then fetches Firebase Remote Config. When the fetch completes,
 * renderLayout builds the views from the remote "subscription_layout_json" value or, failing that,
 * from the subscribe_layout.json asset, so no content view exists until that callback has run.
 * renderLayout binds the generated views into a SubscriptionViews holder, wires the clicks, fills
 * the prices from BillingManager and sets the root as content. Clicks start purchases with this
 * activity as listener, and a subscribed purchase finishes the screen with result code 1908.
 */
package com.elvalia.subscriptionlib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.elvalia.json2view.DynamicHelper;
import com.elvalia.json2view.DynamicView;
import com.elvalia.json2view.DynamicViewId;

import lib.core.subscription.SubscriptionAnims;
import lib.core.subscription.SubscriptionColors;
import lib.core.subscription.SubscriptionStrings;
import lib.core.subscription.billing.BillingManager;
import lib.purchase.common.util.helpers.BillingUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import photo.editor.collage.maker.photoeditor.R;

public class SubscribeActivityNew extends AppCompatActivity implements
        View.OnClickListener, BillingManager.BillingListener {

    /**
     * Set by renderLayout and null until a layout has been rendered, which is why onClick checks
     * it before each use.
     */
    public SubscriptionViews viewHolder;

    public String yearlyId;
    public String monthlyId;

    /**
     * Starts false and is public; showMessage opens a dialog only once it is true.
     */
    public boolean canShowDialog = false;

    /**
     * Holder that DynamicHelper.bindViews fills by matching each DynamicViewId id against the ids
     * gathered while the views were created. A field stays null when the JSON has no view with
     * that id, so every use checks it first.
     */
    public static class SubscriptionViews {

        @DynamicViewId(id = "close")
        public View closeButton;

        @DynamicViewId(id = "tv_monthly_price")
        public AppCompatTextView monthlyPriceButton;

        @DynamicViewId(id = "tv_yearly_price")
        public AppCompatTextView yearlyPriceButton;

        @DynamicViewId(id = "btn_year")
        public AppCompatTextView yearButton;
    }

    /**
     * Reads the whole asset into one string and drops the line breaks, since readLine strips them;
     * JSON split across lines still parses. Any failure to open or read is printed, and whatever
     * was read so far is returned, which is empty when the asset cannot be opened.
     */
    public final String readAsset(String assetPath, Context context) {
        BufferedReader reader = null;
        InputStream stream = null;
        InputStreamReader streamReader = null;
        StringBuilder sb = new StringBuilder();
        try {
            stream = context.getResources().getAssets().open(assetPath);
            streamReader = new InputStreamReader(stream);
            reader = new BufferedReader(streamReader);
            String line = null;

            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Each reader and stream is closed only if it was created. Close errors are printed
            // and do not change the returned text.
            try {
                if (streamReader != null)
                    streamReader.close();
                if (stream != null)
                    stream.close();
                if (reader != null)
                    reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, SubscriptionAnims.anim_bottom_out);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A click can only come from views that renderLayout bound, so each branch first checks
        // the holder and the field it compares against.
        if (this.viewHolder != null && this.viewHolder.closeButton != null && id == this.viewHolder.closeButton.getId()) {
            onBackPressed();
            return;
        }
        // The btn_year view also starts the monthly purchase. This branch needs both
        // monthlyPriceButton and yearButton bound; if either is null, a click on the other falls
        // through to the yearly check and does nothing.
        if (this.viewHolder != null && this.viewHolder.monthlyPriceButton != null && this.viewHolder.yearButton != null && (id == this.viewHolder.monthlyPriceButton.getId() || id == this.viewHolder.yearButton.getId())) {
            BillingManager.getInstance().purchase(this, monthlyId, this, false);
        } else if (this.viewHolder != null && this.viewHolder.yearlyPriceButton != null && id == this.viewHolder.yearlyPriceButton.getId()) {
            BillingManager.getInstance().purchase(this, yearlyId, this, false);
        }

    }

    /**
     * Builds the screen from jsonInput. Text that fails to parse is printed, only the error log
     * line below runs, and the current content view is left unchanged.
     */
    public final void renderLayout(String jsonInput) {
        JSONObject jObj = null;
        try {

            jObj = new JSONObject(jsonInput);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jObj != null) {
            HashMap<String, Integer> viewIds = new HashMap<>();
            // The same viewIds map is later handed to applyProperties and bindViews.
            View startView = DynamicView.createView(this, jObj, null /*view*/, viewIds);
            if (startView != null) {
                // A property list stored under this tag key on the root is applied through
                // DynamicHelper. The key is then cleared so the list does not stay on the view.
                if (startView.getTag(R.animator.design_appbar_state_list_animator) != null) {
                    DynamicHelper.applyProperties(startView, (List) startView.getTag(R.animator.design_appbar_state_list_animator), null, viewIds);
                }
                startView.setTag(R.animator.design_appbar_state_list_animator, null);

                try {
                    // The holder is made through its public no-arg constructor and kept as the
                    // root's plain tag, from which the next statement reads it. Any reflection
                    // failure is only printed, which leaves the tag unset and the holder null.
                    Object bindingHolder = SubscriptionViews.class.getConstructor().newInstance();
                    DynamicHelper.bindViews(bindingHolder, startView, viewIds);
                    startView.setTag(bindingHolder);
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
            this.viewHolder = (SubscriptionViews) startView.getTag();

            if (this.viewHolder != null) {
                if (this.viewHolder.closeButton != null) {
                    this.viewHolder.closeButton.setOnClickListener(this);
                }

                if (this.viewHolder.monthlyPriceButton != null)
                    this.viewHolder.monthlyPriceButton.setOnClickListener(this);

                if (this.viewHolder.yearlyPriceButton != null)
                    this.viewHolder.yearlyPriceButton.setOnClickListener(this);

                if (this.viewHolder.yearButton != null)
                    this.viewHolder.yearButton.setOnClickListener(this);

                // Defaults to 3. It is the count written into btn_year when the yearly product has
                // no usable trial period.
                long showDays = getIntent().getIntExtra("trial_days_count", 3);
                BillingManager.getInstance().loadSkuDetails(false);

                Map<String, SkuDetails> mSkuDetailsMap = BillingManager.getInstance().skuDetailsMap;

                SkuDetails monthlyInfo = mSkuDetailsMap.get(monthlyId);
                if (this.viewHolder.monthlyPriceButton != null) {
                    if (monthlyInfo != null) {
                        // The button's laid-out text is used as the format string, so it must hold
                        // a placeholder. For example, "%s per month" with price "$4.99" becomes
                        // "$4.99 per month".
                        this.viewHolder.monthlyPriceButton.setText(String.format(this.viewHolder.monthlyPriceButton.getText().toString(), monthlyInfo.getPrice()));
                    } else {
                        // Without monthly details, the button shows the buy string instead of a
                        // price.
                        this.viewHolder.monthlyPriceButton.setText(getResources().getString(SubscriptionStrings.buy));
                    }
                }

                SkuDetails yearlyInfo = mSkuDetailsMap.get(yearlyId);
                if (this.viewHolder.yearlyPriceButton != null) {
                    if (yearlyInfo != null) {
                        // The extra empty-string argument fills a second placeholder, if the JSON
                        // text has one.
                        this.viewHolder.yearlyPriceButton.setText(String.format(this.viewHolder.yearlyPriceButton.getText().toString(), yearlyInfo.getPrice(), ""));
                        String trialPeriod = yearlyInfo.getFreeTrialPeriod();

                        // An ISO 8601 trial such as P7D gives charAt(1) = '7' for the btn_year
                        // format. Null or too-short values use showDays instead.
                        if (trialPeriod != null && trialPeriod.length() > 1) {
                            this.viewHolder.yearButton.setText(String.format(this.viewHolder.yearButton.getText().toString(), trialPeriod.charAt(1)));
                        } else {
                            this.viewHolder.yearButton.setText(String.format(this.viewHolder.yearButton.getText().toString(), showDays));
                        }
                    } else {
                        if (this.viewHolder.yearButton != null) {
                            this.viewHolder.yearButton.setText(getResources().getString(SubscriptionStrings.buy));
                        }
                        // INVISIBLE hides the yearly price while keeping its space in the layout.
                        this.viewHolder.yearlyPriceButton.setVisibility(View.INVISIBLE);
                    }
                }
            }


            // Makes the generated root fill the window before it becomes the content view.
            startView.setLayoutParams(new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            this.setContentView(startView);
        } else {
            Log.e("Json2View", "Could not load valid json file");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ids are read before the fetch, so they are already set when the completion callback
        // calls renderLayout.
        monthlyId = getResources().getString(SubscriptionStrings.subs_monthly_id);
        yearlyId = getResources().getString(SubscriptionStrings.subs_yearly_id);

        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder configSettingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        configSettingsBuilder.setDeveloperModeEnabled(false);
        FirebaseRemoteConfigSettings configSettings = configSettingsBuilder.build();
        remoteConfig.setConfigSettings(configSettings);

        // fetch the remote layout, cached for six hours
        remoteConfig.fetch(21600L).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // A failed fetch and an empty remote value both fall back to the bundled asset. If
                // that is empty too, no layout is rendered and the activity has no content view.
                if (task.isSuccessful()) {
                    Log.e("FIREBASE", "success");

                    String remoteJson = remoteConfig.getString("subscription_layout_json");
                    if (remoteJson != null && !remoteJson.isEmpty()) {
                        renderLayout(remoteJson);
                    }
                    else {
                        String json = readAsset("subscribe_layout.json", SubscribeActivityNew.this);
                        if (json != null && !json.isEmpty()) {
                            renderLayout(json);
                        }
                    }
                }
                else {
                    Log.e("FIREBASE", "error");
                    String json = readAsset("subscribe_layout.json", SubscribeActivityNew.this);
                    if (json != null && !json.isEmpty()) {
                        renderLayout(json);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BillingManager billingManager = BillingManager.getInstance();
        // Resets the shared listener only while it still refers to this activity.
        if (this == billingManager.listener) {
            billingManager.listener = null;
        }
    }

    @Override
    public void onPurchaseFinished(boolean success, String skuName) {
        // Needs a non-null product name, a successful result and an active subscription according
        // to BillingUtils; otherwise the screen stays open.
        if (skuName != null && success && BillingUtils.isSubscribed(getApplicationContext())) {
            Intent data = new Intent();
            data.putExtra("sub", true);

            // Result code 1908 carries the true "sub" extra back to the caller.
            setResult(1908, data);
            finish();
        }
    }

    @Override
    public void showMessage(int resId) {
        // The dialog is shown only while canShowDialog is true and, from Lollipop on, while the
        // activity is not destroyed.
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


    /**
     * Assigned in onCreate before the fetch starts, and read again inside the completion callback.
     */
    public FirebaseRemoteConfig remoteConfig;

}
