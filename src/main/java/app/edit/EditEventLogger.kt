/*
 * Sends analytics events through EventBox, adding the current face group to each event when one is
 * set. Callers set faceGroup and record the edit data source with logDataSource, and
 * logEventWithContent then adds that source's eventValue under "content". Every public method
 * passes its name and bundle to sendEvent, which builds and sends one Event.
 */
package app.edit

import android.os.Bundle
import com.elvalia.toonartlib.ui.edit.EditDataSource
import net.elvalia.analyticslib.eventbox.Event.EventBuilder
import net.elvalia.analyticslib.eventbox.EventBox

class EditEventLogger {

    var faceGroup: Int? = null
    /**
     * Stays UNKNOWN until logDataSource is called, so content events sent before then carry
     * UNKNOWN's eventValue.
     */
    var editDataSource = EditDataSource.UNKNOWN

    private fun sendEvent(eventName: String, eventParamBundle: Bundle?) {
        // A bundle passed in is written to directly, so the caller's own Bundle gains the
        // "faceGrp" key.
        val bundle = if (eventParamBundle != null) {
            eventParamBundle
        } else {
            Bundle()
        }

        // With faceGroup null, no "faceGrp" key is added.
        faceGroup?.let {
            bundle.putInt("faceGrp", it)
        }

        EventBox.sendEvent(
            EventBuilder(eventName)
                .addParams(bundle)
                .build()
        )
    }

    fun logEvent(eventName: String, eventParamBundle: Bundle? = null) {
        sendEvent(eventName, eventParamBundle)
    }

    fun logEventWithContent(eventName: String, bundle: Bundle? = null) {
        if (bundle == null) {
            val data = Bundle()
            data.putString("content", editDataSource.eventValue)
            sendEvent(eventName, data)
        } else {
            // Overwrites any "content" value the caller already put in this bundle.
            bundle.putString("content", editDataSource.eventValue)
            sendEvent(eventName, bundle)
        }
    }

    fun logPlainEvent(eventName: String, eventParamBundle: Bundle? = null) {
        if (eventParamBundle == null) {
            sendEvent(eventName, Bundle())
        } else {
            sendEvent(eventName, eventParamBundle)
        }
    }

    /** Records where the edit screen's content came from; later events carry it. */
    fun logDataSource(dataSource: EditDataSource) {
        editDataSource = dataSource
    }

    fun trackEvent(eventName: String, eventParamBundle: Bundle? = null) = logEvent(eventName, eventParamBundle)
}
