/*
 * Holds a Google Mobile Ads banner in a container sized 320 by 50 scaled by AdSize.scale.
 * Construction starts an AdInitRunnable on a new thread, and while the window is visible a Timer
 * runs AdRefreshTask every 20 seconds after a 5 second delay. loadNextAd posts work to
 * MainHandler.handler that requests a new ad and makes the banner the container's only child.
 * requestAd needs the adView field to be non-null.
 */
package com.elvalia.subscriptionlib.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import base.app.subscription.ads.tasks.AdInitRunnable;
import base.app.subscription.ads.tasks.AdRefreshTask;
import base.app.subscription.ads.util.MainHandler;
import com.google.android.gms.ads.AdRequest;

import java.util.Timer;

public class AdView extends RelativeLayout {

    /**
     * Log tag used by both catch blocks in loadNextAd and by the timer setup.
     */
    public static final String TAG = AdView.class.getSimpleName();

    public com.google.android.gms.ads.AdView adView;

    public Timer timer;

    /**
     * Milliseconds between refreshes; reset to 20000 each time a timer is created.
     */
    public int refreshInterval = 20000;

    public boolean adLoaded = false;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AdView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // With the default scale of 0, width and height are both 0 until AdSize.scale is set
        // before construction.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (AdSize.scale * 320.0f), (int) (AdSize.scale * 50.0f));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setLayoutParams(layoutParams);
        new Thread(new AdInitRunnable(this)).start();
    }

    /**
     * Static bridges so other classes and the posted Runnable can call the instance methods.
     */
    public static void loadNextAdOf(AdView view) {
        view.loadNextAd();
    }

    public static View requestAdOf(AdView view) {
        return view.requestAd();
    }

    /**
     * Returns the banner view right after starting the load, not after it finishes.
     */
    public final View requestAd() {
        AdRequest request = new AdRequest.Builder().build();
        this.adView.loadAd(request);
        return this.adView;
    }

    public final void loadNextAd() {
        try {
            AdView container = this;
            // Errors from posting and from running the task are both logged and swallowed, so a
            // failed refresh never crashes the caller.
            MainHandler.handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        View view = AdView.requestAdOf(AdView.this);
                        if (view == null) {
                            return;
                        }
                        // Marks that the banner is already a child; the new request then loads
                        // into it in place.
                        Integer found = null;
                        for (int i = 0; i < container.getChildCount(); i++) {
                            if (view == container.getChildAt(i)) {
                                found = 1;
                            }
                        }
                        if (found == null) {
                            // The banner is detached from any other parent first, because addView
                            // fails for a view that already has one.
                            if (view.getParent() != null) {
                                ((ViewGroup) view.getParent()).removeView(view);
                            }
                            container.removeAllViews();
                            container.addView(view);
                        }
                    } catch (Throwable t) {
                        Log.e(AdView.TAG, "AdView loadNextAd e", t);
                    }
                }
            });
        } catch (Throwable th) {
            Log.e(TAG, "loadNextAd e", th);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // The null check keeps one timer per visible period.
        if (visibility == View.VISIBLE) {
            try {
                if (this.timer == null) {
                    this.timer = new Timer();
                    this.refreshInterval = 20000;
                    this.timer.scheduleAtFixedRate(new AdRefreshTask(this), 5000, this.refreshInterval);
                }
            } catch (Throwable th) {
                Log.e(TAG, "error", th);
            }
        } else {
            // Hiding cancels the timer and nulls the field, so the next visible period schedules a
            // fresh one.
            Timer timer = this.timer;
            if (timer != null) {
                timer.cancel();
                this.timer = null;
            }
        }
    }
}
