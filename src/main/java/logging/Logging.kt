package logging

import android.util.Log

sealed class LogEvent {
    data class Info(val message: String) : LogEvent()
    data class Error(val message: String?, val tr: Throwable) : LogEvent()
}

/** Where the billing core reports what it does. */
fun interface Logger {
    fun log(event: LogEvent)
}

/** Passes events on to [logger], and to the system log in debug mode. */
class DebugLogger(private val debugMode: Boolean, private val logger: Logger) : Logger {
    override fun log(event: LogEvent) {
        if (debugMode) {
            when (event) {
                is LogEvent.Info -> Log.d("PayBox", event.message)
                is LogEvent.Error -> Log.e("PayBox", event.message, event.tr)
            }
        }
        logger.log(event)
    }
}
