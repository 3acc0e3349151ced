/*
 * Provider that gets the HTTP client from a NetworkModule and rejects a null result through
 * Dagger's provides check.
 */
package app.inject;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

public final class OkHttpClientFactory
        implements
            Provider {
    private final NetworkModule module;

    public OkHttpClientFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(module);
    }

    /** Proxies {@link NetworkModule#createOkHttpClient()}. */
    public static OkHttpClient provideOkHttpClient(NetworkModule instance) {
        // A null from createOkHttpClient throws NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(instance.createOkHttpClient());
    }
}
