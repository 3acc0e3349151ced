/*
 * run may be called from any thread, because it only posts the work to the main looper's handler.
 * On that thread it starts the Mobile Ads SDK, builds the banner with the app's unit id and hands
 * it to the container.
 */
package base.app.subscription.ads.tasks;

import com.elvalia.subscriptionlib.ad.view.AdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;

import base.app.subscription.ads.util.MainHandler;
import photo.editor.collage.maker.photoeditor.R;

/** Sets up the container's 320 by 50 banner on the main thread and loads its first ad. */
public class AdInitRunnable implements Runnable {
    private final AdView container;

    public AdInitRunnable(AdView container) {
        this.container = container;
    }

    @Override
    public void run() {
        MainHandler.handler.post(() -> {
            MobileAds.initialize(container.getContext());
            com.google.android.gms.ads.AdView banner = new com.google.android.gms.ads.AdView(container.getContext());
            banner.setAdSize(new AdSize(320, 50));
            banner.setAdUnitId(container.getContext().getString(R.string.admob_id));
            // The banner is stored on the container before the first load is requested.
            container.adView = banner;
            AdView.loadNextAdOf(container);
        });
    }
}
