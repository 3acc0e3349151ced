/*
 * Dagger provider for EditEventLogger: get() forwards to the static provideEditEventLogger, which
 * asks the module for an instance and rejects null.
 */
package app.inject;

import javax.inject.Provider;

import app.edit.EditEventLogger;
import dagger.internal.Preconditions;

/**
 * Hands each get() to EditEventLoggerModule.createEditEventLogger(), so every call yields a new
 * EditEventLogger.
 */
public final class EditEventLoggerFactory
        implements
            Provider {
    private final EditEventLoggerModule module;

    public EditEventLoggerFactory(EditEventLoggerModule module) {
        this.module = module;
    }

    @Override
    public EditEventLogger get() {
        return provideEditEventLogger(module);
    }

    /** Proxies {@link EditEventLoggerModule#createEditEventLogger()}. */
    public static EditEventLogger provideEditEventLogger(EditEventLoggerModule instance) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, instead
        // of handing null on to a consumer.
        return Preconditions.checkNotNullFromProvides(instance.createEditEventLogger());
    }
}
