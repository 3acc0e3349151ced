package app.inject;

import javax.inject.Provider;

import app.edit.EditEventLogger;
import dagger.internal.Preconditions;

/**
 * Hands each get() to CacheModule.createCacheStore(), so every call yields a new EditEventLogger.
 */
public final class CacheStoreFactory
        implements
            Provider {
    private final CacheModule module;

    public CacheStoreFactory(CacheModule module) {
        this.module = module;
    }

    @Override
    public EditEventLogger get() {
        return provideCacheStore(module);
    }

    /** Proxies {@link CacheModule#createCacheStore()}. */
    public static EditEventLogger provideCacheStore(CacheModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createCacheStore());
    }
}
