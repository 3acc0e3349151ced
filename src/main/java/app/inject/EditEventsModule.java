/*
 * Wraps an EditEventLogger supplied by the caller in a new EditEvents.
 */
package app.inject;

import app.edit.EditEventLogger;
import events.EditEvents;

public final class EditEventsModule {
    public final EditEvents createEditEvents(EditEventLogger logger) {
        return new EditEvents(logger);
    }
}
