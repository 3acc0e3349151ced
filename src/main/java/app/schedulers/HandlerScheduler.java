/*
 * Runs tasks on an Android Handler's thread by posting Messages whose callback is a
 * ScheduledRunnable wrapping the task, optionally marked asynchronous. Direct scheduling posts the
 * message and returns the wrapper. HandlerWorker does the same but tags each message with itself,
 * so disposing the worker drops all its pending messages in one call. Every task passes through
 * ar.a_2.v before it is wrapped.
 */
package app.schedulers;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposables;

import oq.s_2;

public final class HandlerScheduler extends s_2 {
    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public rq.b_2 d(Runnable runnable, long delay, TimeUnit unit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        } else if (unit == null) {
            throw new NullPointerException("unit == null");
        } else {
            runnable = ar.a_2.v(runnable);
            HandlerScheduler.ScheduledRunnable scheduled = new HandlerScheduler.ScheduledRunnable(this.handler, runnable);
            Message message = Message.obtain(this.handler, scheduled);
            if (this.async) {
                message.setAsynchronous(true);
            }

            // The delay becomes whole milliseconds: 2 SECONDS gives 2000, while 500 MICROSECONDS
            // truncates to 0 and the message is queued with no delay.
            this.handler.sendMessageDelayed(message, unit.toMillis(delay));
            return scheduled;
        }
    }

    @Override
    public s_2.c_2 b() {
        return new HandlerScheduler.HandlerWorker(this.handler, this.async);
    }

    public static final class HandlerWorker extends s_2.c_2 {
        public final Handler handler;
        public final boolean async;
        /**
         * Volatile, so a dispose on one thread is seen by c() running on another.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        public rq.b_2 c(Runnable runnable, long delay, TimeUnit unit) {
            if (runnable == null) {
                throw new NullPointerException("run == null");
            } else if (unit == null) {
                throw new NullPointerException("unit == null");
            } else if (this.disposed) {
                // A disposed worker posts nothing and returns without touching the handler.
                return Disposables.a();
            } else {
                runnable = ar.a_2.v(runnable);
                HandlerScheduler.ScheduledRunnable scheduled = new HandlerScheduler.ScheduledRunnable(this.handler, runnable);
                Message message = Message.obtain(this.handler, scheduled);
                // Tagging the message with this worker is what lets e() find it through
                // removeCallbacksAndMessages(this).
                message.obj = this;
                if (this.async) {
                    message.setAsynchronous(true);
                }

                this.handler.sendMessageDelayed(message, unit.toMillis(delay));
                // The worker may have been disposed while the message was being posted.
                if (this.disposed) {
                    // Withdraws the message just posted, so a task scheduled during disposal never
                    // runs.
                    this.handler.removeCallbacks(scheduled);
                    return Disposables.a();
                } else {
                    return scheduled;
                }
            }
        }

        @Override
        public void e() {
            // The flag is set first, so a concurrent c() that checks after posting sees it and
            // withdraws its own message; then every message tagged with this worker is removed.
            this.disposed = true;
            this.handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean d() {
            return this.disposed;
        }
    }

    public static final class ScheduledRunnable implements Runnable, rq.b_2 {
        public final Handler handler;
        public final Runnable runnable;
        public volatile boolean disposed;

        public ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public void e() {
            // Removes this callback from the queue; a run already in progress is not stopped, and
            // d() turns true only through this call, never when the task finishes.
            this.handler.removeCallbacks(this);
            this.disposed = true;
        }

        @Override
        public void run() {
            try {
                this.runnable.run();
            } catch (Throwable error) {
                // Any Throwable from the task is caught and passed to ar.a_2.s rather than leaving
                // run() directly.
                ar.a_2.s(error);
            }

        }

        @Override
        public boolean d() {
            return this.disposed;
        }
    }
}
