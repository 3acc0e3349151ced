package ml;

import app.edit.EditEventLogger;
import events.EditEvents;

public final class MlModule {
    public final EditEvents createEditEvents(EditEventLogger logger) {
        return new EditEvents(logger);
    }
}
