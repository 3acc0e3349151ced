/*
 * Provides one shared HandlerScheduler bound to the main Looper with synchronous messages, routed
 * through pq.a_2 when created and again on each lookup.
 */
package app.schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import oq.s_2;

public final class MainThreadScheduler {

    public static final s_2 mainScheduler =
            pq.a_2.d(new Callable<s_2>() {
                @Override
                public s_2 call() throws Exception {
                    return MainThreadSchedulerHolder.scheduler;
                }
            });

    public static s_2 getMainScheduler() {
        return pq.a_2.e(mainScheduler);
    }

    public static final class MainThreadSchedulerHolder {
        /**
         * The holder class, and with it the main-thread Handler, is initialized only when this
         * field is first read inside call().
         */
        public static final s_2 scheduler =
                new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
