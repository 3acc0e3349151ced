/*
 * Provider that takes a Retrofit from its provider and returns the ToonArtApiService made by
 * ToonArtDataModule.INSTANCE.provideApiService, rejecting null.
 */
package app.inject;

import com.elvalia.toonartlib.data.network.toonart.ToonArtApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class ToonArtApiServiceFactory
        implements
            Provider {
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public ToonArtApiServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ToonArtApiService get() {
        // A fresh Retrofit is requested on every call.
        return provideToonArtApiService(retrofitProvider.get());
    }

    /** Proxies {@link ToonArtDataModule#provideApiService(Retrofit)}. */
    public static ToonArtApiService provideToonArtApiService(Retrofit retrofit) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(ToonArtDataModule.INSTANCE.provideApiService(retrofit));
    }
}
