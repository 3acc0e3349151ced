package logging

import android.util.Log

/** Records a non-fatal error; the app has no crash reporter, so it goes to the log. */
object CrashLogger {
    fun log(throwable: Throwable) {
        Log.e("CrashLogger", throwable.message, throwable)
    }
}
