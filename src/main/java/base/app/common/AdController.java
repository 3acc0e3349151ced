package base.app.common;

import android.app.Activity;

/** The ads a main screen holds, released when the user subscribes. */
public interface AdController {
    void destroy(Activity activity);
}
