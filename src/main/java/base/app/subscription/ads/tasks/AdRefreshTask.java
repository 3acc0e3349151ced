package base.app.subscription.ads.tasks;

import com.elvalia.subscriptionlib.ad.view.AdView;

import java.util.TimerTask;

/** Loads the container's next ad; scheduled by the container while it is on screen. */
public class AdRefreshTask extends TimerTask {
    private final AdView container;

    public AdRefreshTask(AdView container) {
        this.container = container;
    }

    @Override
    public void run() {
        AdView.loadNextAdOf(container);
    }
}
