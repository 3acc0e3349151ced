/*
 * Sends two named events for the saved-image screen: one when it is viewed and one on a first
 * save.
 */
package analytics

import net.elvalia.analyticslib.eventbox.EventBox

/** The saved-image screen's events. */
object SaveTracker {
    fun trackViewed() {
        EventBox.sendEvent("share_screen_viewed")
    }

    fun trackFirstSave() {
        EventBox.sendEvent("first_save")
    }
}
