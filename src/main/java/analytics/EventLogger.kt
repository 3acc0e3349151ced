package analytics

import net.elvalia.analyticslib.eventbox.EventBox

/** Sends a plain named event to the analytics library. */
object EventLogger {
    fun logEvent(name: String) {
        EventBox.sendEvent(name)
    }
}
