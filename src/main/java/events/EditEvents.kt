package events

import app.edit.EditEventLogger

/** Edit-screen events built on the shared event logger. */
class EditEvents(private val logger: EditEventLogger) {
    fun onExitWithoutSave() {
        logger.logEvent("editExitWithoutSave")
    }
}
