package app.inject;

import javax.inject.Singleton;

import app.edit.EditEventLogger;

/**
 * The cache module
 */
public final class CacheModule {

    /**
     * Returns a new EditEventLogger on every call; nothing here is cached.
     */
    @Singleton
    public final EditEventLogger createCacheStore() {
        return new EditEventLogger();
    }

}
