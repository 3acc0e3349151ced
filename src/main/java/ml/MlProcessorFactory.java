package ml;

import app.edit.EditEventLogger;
import dagger.internal.Preconditions;
import events.EditEvents;

public final class MlProcessorFactory {
    public static EditEvents provideMlProcessor(MlModule instance, EditEventLogger editEventLogger) {
        return Preconditions.checkNotNullFromProvides(instance.createEditEvents(editEventLogger));
    }
}
