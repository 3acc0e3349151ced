package photo.editor.collage.maker.photoeditor;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import base.app.common.AdController;
import com.elvalia.subscriptionlib.SubscribeFragment;
import net.elvalia.analyticslib.eventbox.EventBox;

public final class MainActivity extends Hilt_MainActivity {

    /** What a subscribe fragment shown here updates once the user subscribes. */
    public static final class SubscriptionCallback implements SubscribeFragment.Listener {
        public final MainActivity activity;
        public final MenuItem menuItem;

        public SubscriptionCallback(MainActivity activity, MenuItem menuItem) {
            this.activity = activity;
            this.menuItem = menuItem;
        }
    }

    /** The splash has no pager and no ad controller of its own; both stay null unless set. */
    public ViewPager viewPager;
    public AdController adController;

    /**
     * The parent class receives FotoAppActivity as its main activity class.
     */
    @Override
    public Class<?> getMainActivityClass() {
        return FotoAppActivity.class;
    }

    public static Fragment getSubscribeFragment(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SubscribeFragment) return fragment;
        }
        return null;
    }

    public void logEvent(String name) {
        EventBox.INSTANCE.sendEvent(name);
    }

    /** The splash shows no premium badges to refresh. */
    public void refreshPremiumViews() {
    }

    /** The splash shows no banner or native ad to hide. */
    public void hideAds() {
    }

    /** Back closes a page shown over the splash; the splash itself ignores it. */
    @Override
    public void onBackPressed() {
        if (!getSupportFragmentManager().popBackStackImmediate()) super.onBackPressed();
    }
}
