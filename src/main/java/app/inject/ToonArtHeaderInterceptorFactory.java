package app.inject;

import android.app.Application;

import com.elvalia.toonartlib.data.network.toonart.ToonArtHeaderInterceptor;

import javax.inject.Provider;

import app.internal.ProvisionChecks;

public final class ToonArtHeaderInterceptorFactory
        implements
            Provider {
    private final javax.inject.Provider<Application> applicationProvider;

    public ToonArtHeaderInterceptorFactory(javax.inject.Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ToonArtHeaderInterceptor get() {
        // The Application is fetched from its provider on every get() and handed to the shared
        // ToonArtDataModule.INSTANCE.
        return provideHeaderInterceptor(applicationProvider.get());
    }

    /** Proxies {@link ToonArtDataModule#provideHeaderInterceptor(Application)}. */
    public static ToonArtHeaderInterceptor provideHeaderInterceptor(Application application) {
        return ProvisionChecks.checkProvided(ToonArtDataModule.INSTANCE.provideHeaderInterceptor(application));
    }
}
