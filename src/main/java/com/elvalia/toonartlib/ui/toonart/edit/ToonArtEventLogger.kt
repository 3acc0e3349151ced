/*
 * Builds analytics events for the toon art editor as Bundles and hands each one to the given event
 * provider under a fixed event name. The object is a process-wide singleton, so every caller
 * shares its viewedItemIds set.
 */
package com.elvalia.toonartlib.ui.toonart.edit

import app.edit.EditEventLogger as EditActivityEventProvider
import android.os.Bundle

object ToonArtEventLogger {

    /**
     * Holds the item ids already reported by logItemView and stays filled until clearViewedItems
     * is called.
     */
    private val viewedItemIds: HashSet<String> = HashSet()

    fun logItemView(
        eventProvider: EditActivityEventProvider,
        itemId: String
    ) {
        // An item view is reported at most once, because a repeated id returns before any event is
        // sent.
        if (viewedItemIds.contains(itemId)) return
        viewedItemIds.add(itemId)
        val bundle = Bundle()
        bundle.putString("itemId", itemId)
        eventProvider.logEventWithContent(
            "itemView",
            bundle
        )
    }

    fun logExit(
        eventProvider: EditActivityEventProvider,
        isSaved: Boolean
    ) {
        val bundle = Bundle()
        bundle.putBoolean("isSaved", isSaved)
        eventProvider.logEventWithContent(
            "editExit",
            bundle
        )
    }

    fun logApply(
        eventProvider: EditActivityEventProvider,
        itemId: String,
        hasMini: Boolean
    ) {
        val bundle = Bundle()
        bundle.putString("itemId", itemId)
        bundle.putBoolean("hasMini", hasMini)
        eventProvider.logEventWithContent(
            "tArtApply",
            bundle
        )
    }

    fun logCancel(
        eventProvider: EditActivityEventProvider,
        startTime: Long,
        itemId: String
    ) {
        val bundle = Bundle()
        // This event uses the keys id and time instead of itemId, and passes the start time
        // through unchanged.
        bundle.putString("id", itemId)
        bundle.putLong("time", startTime)
        eventProvider.logEventWithContent(
            "tArtCancel",
            bundle
        )
    }

    fun clearViewedItems() {
        viewedItemIds.clear()
    }
}
