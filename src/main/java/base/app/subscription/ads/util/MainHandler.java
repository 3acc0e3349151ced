/*
 * One shared Handler on the main looper: anything posted to it runs on the UI thread.
 */
package base.app.subscription.ads.util;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
