/*
 * Builds EditEvents for Dagger from the module and an already provided EditEventLogger, and
 * rejects a null result.
 */
package app.inject;

import app.edit.EditEventLogger;
import dagger.internal.Preconditions;
import events.EditEvents;

public final class EditEventsFactory {
    public static EditEvents provideEditEvents(EditEventsModule instance, EditEventLogger editEventLogger) {
        return Preconditions.checkNotNullFromProvides(instance.createEditEvents(editEventLogger));
    }
}
