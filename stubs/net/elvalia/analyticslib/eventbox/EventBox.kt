/*
 * Stand-in for the analytics library net.elvalia.analyticslib (EventBox, Event), which no registry
 * here serves: it records the events it is sent, in order, and sends them nowhere.
 */
package net.elvalia.analyticslib.eventbox

import android.os.Bundle

object EventBox {
    private val recorded = mutableListOf<Event>()
    private val pending = mutableListOf<Event>()

    /** Every event sent since the process started, oldest first. */
    val events: List<Event> get() = recorded.toList()

    fun sendEvent(event: Event) = send(event)

    fun sendEvent(eventName: String) = send(Event.EventBuilder(eventName).build())

    fun send(event: Event) {
        recorded += event
        pending += event
    }

    /** Hands the pending events on; with no backend they are only cleared. */
    fun flush() = pending.clear()

    fun resetSession() = pending.clear()

    /** The splash paywall A/B group: with no remote assignment, the user is not in it. */
    suspend fun splashPaywallAb(): Boolean = false
}

class Event private constructor(val name: String, val params: Bundle) {
    class EventBuilder @JvmOverloads constructor(private val name: String, params: Bundle? = null, extras: Bundle? = null) {
        private val bundle = Bundle().apply {
            params?.let { putAll(it) }
            extras?.let { putAll(it) }
        }

        fun addParams(params: Bundle) = apply { bundle.putAll(params) }

        fun build() = Event(name, bundle)
    }
}
