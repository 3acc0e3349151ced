package app.inject;

import javax.inject.Singleton;

import app.edit.EditEventLogger;

/**
 * Provides the event logger of the edit screens.
 */
public final class EditEventLoggerModule {

    /**
     * Returns a new EditEventLogger on every call.
     */
    @Singleton
    public final EditEventLogger createEditEventLogger() {
        return new EditEventLogger();
    }

}
