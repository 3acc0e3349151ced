/*
 * Provider that takes the Application from its provider and returns the ToonArtHeaderInterceptor
 * built by ToonArtDataModule.INSTANCE.provideHeaderInterceptor, rejecting a null result.
 */
package app.inject;

import android.app.Application;

import com.elvalia.toonartlib.data.network.toonart.ToonArtHeaderInterceptor;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ToonArtHeaderInterceptorFactory
        implements
            Provider {
    private final javax.inject.Provider<Application> applicationProvider;

    public ToonArtHeaderInterceptorFactory(javax.inject.Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ToonArtHeaderInterceptor get() {
        // Queries applicationProvider on each call.
        return provideToonArtHeaderInterceptor(applicationProvider.get());
    }

    /** Proxies {@link ToonArtDataModule#provideHeaderInterceptor(Application)}. */
    public static ToonArtHeaderInterceptor provideToonArtHeaderInterceptor(Application application) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(ToonArtDataModule.INSTANCE.provideHeaderInterceptor(application));
    }
}
