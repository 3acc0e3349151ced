/*
 * Shows an AdMob adaptive banner inside a FrameLayout of an AppCompatActivity and registers itself
 * as a lifecycle observer, so that the ad and any pending reload are torn down when the activity
 * is destroyed. Setup builds an ordered list of ad unit id strings, computes the banner size from
 * the screen width in dp, and starts a load when AdFreeUtil.isAdFree returns false. When a load
 * fails, the next unit in the list is tried, up to eight times in a row. After that the index
 * resets and at most two reloads are scheduled, each 15 seconds later. When a load succeeds, the
 * container is shrunk if it is far taller than the banner.
 */
package com.elvalia.adlib;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.elvalia.adfree.AdFreeUtil;

import java.lang.ref.WeakReference;
import java.util.Random;

public class AdBanner implements LifecycleObserver {

    /**
     * Fallback order used by loadAd: index 0 is tried first, and each failure moves one slot
     * further, wrapping around by modulo.
     */
    private final static int bannerAdIds[] = {
            R.string.banner_ad_id_highest,
            R.string.banner_ad_id_high,
            R.string.banner_ad_id_manual_hm,
            R.string.banner_ad_id_manual_hm2,
            R.string.banner_ad_id_mid,
            R.string.banner_ad_id_manual_ml,
            R.string.banner_ad_id_manual_ml2,
            R.string.banner_ad_id_low};


    /**
     * Seven rows indexed by AdUtil.getDayIndex, so that index must stay within 0..6. Each row's
     * two ids replace slots 0 and 1 of bannerAdIds for group A.
     */
    private final static int[][] dayTestGroupA = {
        {R.string.banner_day_test_a_1_highest, R.string.banner_day_test_a_1_high},
        {R.string.banner_day_test_a_2_highest, R.string.banner_day_test_a_2_high},
        {R.string.banner_day_test_a_3_highest, R.string.banner_day_test_a_3_high},
        {R.string.banner_day_test_a_4_highest, R.string.banner_day_test_a_4_high},
        {R.string.banner_day_test_a_5_highest, R.string.banner_day_test_a_5_high},
        {R.string.banner_day_test_a_6_highest, R.string.banner_day_test_a_6_high},
        {R.string.banner_day_test_a_7_highest, R.string.banner_day_test_a_7_high},
    };

    /**
     * Same layout as dayTestGroupA, used for group B.
     */
    private final static int[][] dayTestGroupB = {
            {R.string.banner_day_test_b_1_highest, R.string.banner_day_test_b_1_high},
            {R.string.banner_day_test_b_2_highest, R.string.banner_day_test_b_2_high},
            {R.string.banner_day_test_b_3_highest, R.string.banner_day_test_b_3_high},
            {R.string.banner_day_test_b_4_highest, R.string.banner_day_test_b_4_high},
            {R.string.banner_day_test_b_5_highest, R.string.banner_day_test_b_5_high},
            {R.string.banner_day_test_b_6_highest, R.string.banner_day_test_b_6_high},
            {R.string.banner_day_test_b_7_highest, R.string.banner_day_test_b_7_high},
    };

    /**
     * Same layout as dayTestGroupA, used for group C.
     */
    private final static int[][] dayTestGroupC = {
            {R.string.banner_day_test_c_1_highest, R.string.banner_day_test_c_1_high},
            {R.string.banner_day_test_c_2_highest, R.string.banner_day_test_c_2_high},
            {R.string.banner_day_test_c_3_highest, R.string.banner_day_test_c_3_high},
            {R.string.banner_day_test_c_4_highest, R.string.banner_day_test_c_4_high},
            {R.string.banner_day_test_c_5_highest, R.string.banner_day_test_c_5_high},
            {R.string.banner_day_test_c_6_highest, R.string.banner_day_test_c_6_high},
            {R.string.banner_day_test_c_7_highest, R.string.banner_day_test_c_7_high},
    };

    /**
     * A new AdView is created on every loadAd, and the previous one is destroyed first.
     */
    private AdView adView;
    private FrameLayout adContainer;

    /**
     * A null activity leaves this object inert: no container, no observer and no load.
     * bringToFront raises the found frame above its siblings so the banner is not hidden.
     */
    public AdBanner(AppCompatActivity appCompat, int frameId) {
        if (appCompat == null) return;
        WeakReference<AppCompatActivity> _appCompat = new WeakReference<>(appCompat);
        adContainer = _appCompat.get().findViewById(frameId);
        if (adContainer != null) {
            adContainer.bringToFront();
        }

        setup(_appCompat.get());
    }

    /**
     * Same as the id-based constructor, but uses the given container without bringing it to the
     * front.
     */
    public AdBanner(AppCompatActivity appCompat, FrameLayout frameLayout) {
        if (appCompat == null) return;
        WeakReference<AppCompatActivity> _appCompat = new WeakReference<>(appCompat);
        adContainer = frameLayout;
        setup(_appCompat.get());
    }

    private String adUnitIds[];
    private AdSize adSize;

    /**
     * The order of steps matters: the observer is registered first so onDestroy can run, and
     * adUnitIds and adSize must be set before loadAd reads them. reloadRunnable is assigned after
     * the first load starts, which is early enough because failure callbacks arrive
     * asynchronously.
     */
    private void setup(AppCompatActivity appCompat) {
        appCompat.getLifecycle().addObserver(this);
        WeakReference<Activity> _activity = new WeakReference<>(appCompat);

        //AdMob setup
        adUnitIds = selectAdUnitIds(_activity.get());

        Display display = _activity.get().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // Converts pixels to dp, truncating the result. For example, 1080 px at density 2.625
        // gives 411 dp.
        int adWidth = (int) (outMetrics.widthPixels / density);

        // Adaptive banner size for the screen width in dp
        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(_activity.get(), adWidth);

        if (!AdFreeUtil.isAdFree(_activity.get())) {
            loadAd(_activity.get());
        }
        reloadRunnable = () -> loadAd(_activity.get());
    }

    /**
     * Called before each new AdView is built and again on destroy. The field keeps pointing at the
     * destroyed view.
     */
    void destroyAd() {
        if (adView != null) {
            adView.removeAllViews();
            adView.destroy();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Drops any queued 15-second reload so that no load starts after the activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        destroyAd();
    }

    /**
     * failCount counts consecutive failures in the current pass and resets after a success or
     * after the eighth retry. reloadCount is never reset, so this instance schedules at most two
     * delayed reloads.
     */
    private int failCount = 0;
    private int reloadCount = 0;
    /**
     * Created with the looper of the thread that constructs the banner, which is where the delayed
     * reloads run.
     */
    private Handler handler = new Handler();
    private int adUnitIndex = 0;
    private Runnable reloadRunnable;

    /**
     * A one-shot listener: on the first pre-draw it removes itself and posts the job 700 ms later.
     * Returning true lets that frame draw normally. A null view registers nothing.
     */
    private static void addPreDrawRunner(final View view, final Runnable startJobRunnable) {
        // Wait for the next draw pass
        final ViewTreeObserver.OnPreDrawListener onPreDrawListener =
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (view != null && startJobRunnable != null) {
                            view.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Queue the start of this job
                            final Handler handler = new Handler();
                            handler.postDelayed(startJobRunnable, 700);
                        }
                        return true;
                    }
                };
        if (view != null && view.getViewTreeObserver() != null) view.getViewTreeObserver()
                .addOnPreDrawListener(onPreDrawListener);
    }

    private void loadAd(Activity activity) {
        Log.e("BannerHelper", "loadAd");

        WeakReference<Activity> _activity = new WeakReference<Activity>(activity);

        // Destroys the previous AdView before it is replaced, so old views are not leaked.
        destroyAd();

        // Does nothing if the activity is gone or no ids were resolved. This also keeps the modulo
        // in onAdFailedToLoad away from a zero length.
        if (_activity.get() == null || adUnitIds == null || adUnitIds.length == 0) return;

        adView = new AdView(_activity.get());
        adView.setAdSize(adSize);

        // Clears the container so it holds only one banner at a time.
        adContainer.removeAllViews();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        adContainer.addView(adView, layoutParams);
        adView.setAdUnitId(adUnitIds[adUnitIndex]);


        // Step 4 - Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Fall back to the default ad unit id
        if (adView.getAdUnitId() == null || adView.getAdUnitId().isEmpty()) {
            // An empty id string for the current slot is replaced by the default admob_id
            // resource.
            adView.setAdUnitId(_activity.get().getString(R.string.admob_id));
        }

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("BannerHelper", "onAdLoaded ");
                failCount = 0;

                // Waits for layout so that the container height is real when it is compared.
                runAfterPreDraw(adView, () -> {

                    if (adView != null) {
                        Log.e("BannerHelper", "runJustBeforeBeingDrawn banner ad height = " + adView.getHeight());
                    }
                    if (adContainer != null) {
                        Log.e("BannerHelper", "runJustBeforeBeingDrawn frame ad height = " + adContainer.getHeight());
                    }

                    int ADAPTIVE_BANNER = adSize.getHeightInPixels(_activity.get());

                    Log.e("BannerHelper", "ADAPTIVE_BANNER " + ADAPTIVE_BANNER);
                    if (ADAPTIVE_BANNER > 0 && adContainer != null) {
                        // Shrink the container when it is much taller than the adaptive banner
                        if (adContainer.getHeight() > (1.9f * ADAPTIVE_BANNER)) {
                            ViewGroup.LayoutParams params = adContainer.getLayoutParams();
                            params.height = ADAPTIVE_BANNER;
                            adContainer.setLayoutParams(params);

                            Log.e("BannerHelper", "forced the height");
                        }
                    }
                });

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                Log.e("BannerHelper", "onAdFailedToLoad " + errorCode);
                Log.e("BannerHelper", "bannerFailCount " + failCount);

                // With the default eight ids: the first attempt uses index 0, and the retries run
                // through indexes 1..7 and back to 0. The ninth failure in a row, with failCount
                // at 8, takes the else branch.
                if (failCount < 8) {
                    adUnitIndex = (adUnitIndex + 1) % adUnitIds.length;
                    loadAd(_activity.get());
                    failCount++;
                } else {
                    Log.e("BannerHelper", "banner will be requested again after 15 seconds");
                    adUnitIndex = 0;
                    failCount = 0;

                    // After the second delayed reload has been used, further exhausted passes stop
                    // retrying.
                    if (reloadCount < 2) {
                        reloadCount++;

                        handler.postDelayed(reloadRunnable, 15000);
                    }
                }


            }
        });

        // The request runs asynchronously, and the result comes back through the listener above.
        adView.loadAd(adRequest);
    }

    /**
     * Public entry point for the pre-draw delay, also used for the height check.
     */
    public static void runAfterPreDraw(final View view, final Runnable startJobRunnable) {
        addPreDrawRunner(view, startJobRunnable);
    }

    private String[] selectAdUnitIds(Activity activity) {

        WeakReference<Activity> _activity = new WeakReference<>(activity);

        // Uses the default list unless the banner_day_test resource flag is true.
        int[] adIds = bannerAdIds;

        boolean isAdMobTest = _activity.get().getResources().getBoolean(R.bool.banner_day_test);
        if (isAdMobTest) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(_activity.get());
            final String ADMOB_GROUP_KEY = "banner_group_key";
            // The group is read from preferences. A value of zero or less means it has not been
            // assigned yet.
            int admobtestGroup = sharedPreferences.getInt(ADMOB_GROUP_KEY, AdUtil.AdMobDayGroup.NOT_SET.getValue());
            // if not yet set in the shared preferences
            if (admobtestGroup <= 0) {
                // generate random 1,2,3
                admobtestGroup = new Random().nextInt(3) + 1;
                // set it in shared preferences
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(ADMOB_GROUP_KEY, admobtestGroup);
                editor.apply();
            }

            AdUtil.AdMobDayGroup adMobDayGroup = AdUtil.AdMobDayGroup.fromValue(admobtestGroup);
            adIds = buildAdUnitIds(adMobDayGroup);

            Log.e("BannerHelper", "banner admobtestGroup " + admobtestGroup);
        }

        // Resolves each string resource id to its ad unit id, keeping the same order.
        String adUnitIds[] = new String[adIds.length];
        for (int i = 0; i < adIds.length; i++) {
            adUnitIds[i] = _activity.get().getString(adIds[i]);
        }

        return adUnitIds;
    }

    /**
     * Copies the static list before changing it, so bannerAdIds itself is never altered. Only the
     * first two slots change, and only for groups A, B and C. Any other group gets an unchanged
     * copy.
     */
    private static int[] buildAdUnitIds(AdUtil.AdMobDayGroup adMobDayGroup) {
        int[] ids;

        int day = AdUtil.getDayIndex(adMobDayGroup);

        ids = new int[bannerAdIds.length];
        System.arraycopy(bannerAdIds, 0, ids, 0, bannerAdIds.length);

        if (adMobDayGroup == AdUtil.AdMobDayGroup.GROUP_A) {
            ids[0] = dayTestGroupA[day][0];
            ids[1] = dayTestGroupA[day][1];
        } else if (adMobDayGroup == AdUtil.AdMobDayGroup.GROUP_B) {
            ids[0] = dayTestGroupB[day][0];
            ids[1] = dayTestGroupB[day][1];
        } else if (adMobDayGroup == AdUtil.AdMobDayGroup.GROUP_C) {
            ids[0] = dayTestGroupC[day][0];
            ids[1] = dayTestGroupC[day][1];
        }
        return ids;
    }
}
