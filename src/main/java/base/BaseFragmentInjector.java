package base;

import app.edit.EditEventLogger;
import com.elvalia.toonartlib.ui.BaseFragment;

public final class BaseFragmentInjector {
    public static void injectCacheStore(BaseFragment instance, EditEventLogger cacheStore) {
        instance.eventProvider = cacheStore;
    }
}
