package app.util;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Supplies the generated component through one method; generatedComponent() declares no checked
 * exceptions.
 */
public interface Supplier<T> extends GeneratedComponentManager<T> {
}
