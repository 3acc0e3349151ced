/*
 * Sets a BaseFragment's eventProvider field to the given EditEventLogger from outside the
 * fragment.
 */
package base;

import app.edit.EditEventLogger;
import com.elvalia.toonartlib.ui.BaseFragment;

public final class BaseFragmentInjector {
    public static void injectEventProvider(BaseFragment instance, EditEventLogger editEventLogger) {
        instance.eventProvider = editEventLogger;
    }
}
