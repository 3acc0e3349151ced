package app.inject;

import com.elvalia.toonartlib.data.network.toonart.ToonArtApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.internal.ProvisionChecks;

public final class ToonArtApiServiceFactory
        implements
            Provider {
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public ToonArtApiServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ToonArtApiService get() {
        // The Retrofit dependency is resolved on every get(), then passed to
        // ToonArtDataModule.INSTANCE.
        return provideApiService(retrofitProvider.get());
    }

    /** Proxies {@link ToonArtDataModule#provideApiService(Retrofit)}. */
    public static ToonArtApiService provideApiService(Retrofit retrofit) {
        return ProvisionChecks.checkProvided(ToonArtDataModule.INSTANCE.provideApiService(retrofit));
    }
}
